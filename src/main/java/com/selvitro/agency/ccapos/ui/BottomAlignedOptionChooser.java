/*
 * Builds a translucent dialog with a grid of option cells, each an icon and a label, plus a close
 * control. Both init overloads store or clear the static handler and then call setup. setup saves
 * the context and the new dialog in static fields, turns the parallel arrays into adapter rows and
 * inflates the grid. Tapping a cell dismisses the dialog and forwards the tap to the handler, if
 * one is set. All state is static, so each call replaces the dialog and handler from the previous
 * call.
 */
package com.selvitro.agency.ccapos.ui;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import com.selvitro.agency.ccapos.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 此类为底部对齐的选项选择器提供帮助程序函数。
 *
 * 选项选择器是Dialog，其中显示可用选项和关闭按钮。
 */
public class BottomAlignedOptionChooser {

    //保留上下文字段以保留该类所需的上下文信息。
    private static Context context;
    /**
     * Shared by every dialog this class builds. The item listener reads it at tap time, so a later
     * init also changes the callback for an earlier dialog that is still on screen.
     */
    private static OnActionChosenHandler handler;
    /**
     * The dialog built by the most recent setup call. Both the close action and the item listener
     * dismiss whatever this field points to when they run.
     */
    private static Dialog secondMenuDialog;


    /**
     * 初始化并返回 Dialog 二级菜单=将图标+标签显示到用户。
     *
     * @param context 用户的活动
     * @param texts   控件的文本标签
     * @param icons   可绘制项目ID标签
     */
    public static Dialog init(Context context, String[] texts, int[] icons, OnActionChosenHandler handler) {
        // Only stored here; the item listener reads it lazily instead of capturing it.
        BottomAlignedOptionChooser.handler = handler;

        return setup(context, texts, icons);

    }

    /**
     * Initializes and returns a Dialog representing a Second Menu - showing icon+label to the user.
     *
     * 不为选定选项提供回调。因此，该方法只返回可以手动显示的对话框引用。
     *
     * @param context 用户的活动
     * @param texts   控件的文本标签
     * @param icons   可绘制项目ID标签
     * @return 可显示的对话框，以显示带底式对话框的模式弹出窗口。
     */
    public static Dialog init(Context context, String[] texts, int[] icons) {
        // Cleared so that a handler left over from an earlier init is not called for this dialog's
        // taps.
        handler = null;

        return setup(context, texts, icons);

    }

    /**
     * Calling this directly keeps whatever handler the last init stored.
     */
    public static Dialog setup(Context context, String[] texts, int[] icons) {
        BottomAlignedOptionChooser.context = context;
        secondMenuDialog = new Dialog(context, R.style.Translucent_Dialog);

        List<HashMap<String, Object>> data = prepareData(texts, icons);
        prepareMenuView(data);

        // The close view can only be found after prepareMenuView has set the content view. Before
        // that, findViewById returns null and this line would throw.
        secondMenuDialog.findViewById(R.id.image_rl_close).setOnClickListener(view -> secondMenuDialog.dismiss());

        return secondMenuDialog;
    }


    /**
     * Pairs texts[i] with icons[i] under the keys the adapter binds. For example, texts {"A","B"}
     * with icons {x,y} give two rows. If icons is shorter than texts, this throws
     * ArrayIndexOutOfBoundsException, and any extra icons are ignored.
     */
    private static List<HashMap<String, Object>> prepareData(String[] texts, int[] icons) {

        List<HashMap<String, Object>> data = new ArrayList<>();
        for (int i = 0; i < texts.length; i++) {
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("IVKEY", icons[i]);
            hashMap.put("TVKEY", texts[i]);
            data.add(hashMap);
        }
        return data;
    }

    private static void prepareMenuView(List<HashMap<String, Object>> data) {

        secondMenuDialog.setContentView(R.layout.home_simple_second_menu);

        SimpleAdapter simpleAdapter;
        GridView gridView;
        LinearLayout second_menu_ll = secondMenuDialog.findViewById(R.id.r_dialog);
        gridView = second_menu_ll.findViewById(R.id.second_menu_gv);

        //根据我们拥有的选项的数量更改列数。
        gridView.setNumColumns(data.size());

        // Binds each row's IVKEY value to the image view and its TVKEY value to the text view,
        // matched by position in the two arrays.
        simpleAdapter = new SimpleAdapter(context, data, R.layout.home_simple_second_menu_item,
                new String[]{"IVKEY", "TVKEY"}, new int[]{R.id.second_menu_item_iv, R.id.second_menu_item_tv});
        gridView.setAdapter(simpleAdapter);

        gridView.setOnItemClickListener(new SecondMenuListener());
    }


    private static final class SecondMenuListener implements AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View v, int position, long id) {

            // The menu is closed before the callback runs, whether or not a handler is present.
            secondMenuDialog.dismiss();

            //将所选项交给回调处理
            if (handler != null) {
                handler.actionChosen(parent, v, position, id);
            }

        }
    }


    /**
     * 封装操作选择时要调用的功能的接口
     */
    public interface OnActionChosenHandler {
        void actionChosen(AdapterView<?> parent, View v, int position, long id);
    }

}

/*
 * RecyclerView adapter that lists saved SAOentry records. Each row shows the customer's full name,
 * phone and customer id. The list stays null until setSAOEntries supplies one, and each call
 * replaces the whole list and redraws every row. Tapping a row reports the entry to the
 * ItemClickListener with delete false and action "pay". Choosing delete from the row's popup menu
 * reports it with delete true and action "delete".
 */
package com.selvitro.agency.ccapos.data;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.selvitro.agency.ccapos.R;
import com.selvitro.agency.ccapos.data.entities.SAOentry;

import java.util.List;

public class SavedSAOAdapter extends RecyclerView.Adapter<SavedSAOAdapter.savedBillEntryViewHolder> {
    private static final String TAG = SavedSAOAdapter.class.getSimpleName();
    private Context mContext;
    private List<SAOentry> mBillEntries;
    /**
     * delete and action are shared by every row. Each handler overwrites both just before calling
     * the listener, so the callback always gets the values for the gesture that triggered it.
     */
    private Boolean delete = false;
    private String action;

    //controls on item click events
    private final ItemClickListener mItemClickListener;


    public SavedSAOAdapter(Context context, ItemClickListener itemClickListener) {
        mContext = context;
        mItemClickListener = itemClickListener;
    }

    @Override
    public SavedSAOAdapter.savedBillEntryViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.row_saved_sao_item, parent, false);

        return new SavedSAOAdapter.savedBillEntryViewHolder(view);
    }

    @Override
    public void onBindViewHolder(SavedSAOAdapter.savedBillEntryViewHolder holder, int position) {
        final SAOentry iftEntry = mBillEntries.get(position);
        // First and second names are joined with one space. A null part becomes the text "null"
        // through string concatenation, for example a null second name gives "Jane null".
        String serviceName = iftEntry.getCustomerFirstName()+" "+iftEntry.getCustomerSecondName();
        String accountName = iftEntry.getCustomerPhone();
        String accountNumber = iftEntry.getCustomerId();

        holder.serviceName.setText(serviceName);
        holder.accountName.setText(accountName);
        holder.acountNumberView.setText(accountNumber);

        // The handler captures the entry bound at this position, so a later setSAOEntries changes
        // what a click reports only after the row is bound again.
        holder.constraintLayout.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                delete = false;
                action = "pay";
                mItemClickListener.onItemClickListener(
                        iftEntry.getId(),
                        iftEntry,
                        delete, action
                );
            }
        });
        holder.btn_more.setOnClickListener(view -> {
            // The popup is built only to inflate the sao_pop_up menu and hold the click handler.
            // It is displayed through MenuPopupHelper, which can force item icons to show and
            // anchor the menu above btn_more with TOP gravity.
            PopupMenu popup = new PopupMenu(mContext, holder.btn_more);
            popup.inflate(R.menu.sao_pop_up);
            popup.setOnMenuItemClickListener(item -> {
                int id = item.getItemId();

                if (id == R.id.action_delete) {
                    delete = true;
                    action = "delete";
                    if (mItemClickListener != null) {
                        mItemClickListener.onItemClickListener(
                                iftEntry.getId(),
                                iftEntry,
                                delete, action
                        );
                    }
                }
                // false is returned for every menu item, including delete, so the click is not
                // marked as consumed here.
                return false;
            });
            MenuPopupHelper menuHelper = new MenuPopupHelper(mContext, (MenuBuilder) popup.getMenu(), holder.btn_more);
            menuHelper.setForceShowIcon(true);
            menuHelper.setGravity(Gravity.TOP);
            menuHelper.show();
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so the adapter can be attached before setSAOEntries
        // first runs.
        if (mBillEntries == null) {
            return 0;
        }
        return mBillEntries.size();
    }

    public void setSAOEntries(List<SAOentry> iftEntries) {
        mBillEntries = iftEntries;
        // notifyDataSetChanged rebinds every visible row without comparing the old and new lists.
        notifyDataSetChanged();
    }

    public interface ItemClickListener {
        /**
         * id is the entry's database id, passed alongside the entry itself. The delete and action
         * values tell the receiver whether the user chose to pay or to delete.
         */
        void onItemClickListener(int id, SAOentry iftEntry, Boolean delete, String action);
    }

    protected class savedBillEntryViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView accountName, acountNumberView, serviceName;
        ImageView im_bill_icon, btn_more;
        ConstraintLayout constraintLayout;

        /**
         * All row views are looked up once here and reused each time the holder is rebound to
         * another entry.
         */
        savedBillEntryViewHolder(View itemView) {
            super(itemView);
            accountName = itemView.findViewById(R.id.tv_account);
            acountNumberView = itemView.findViewById(R.id.tv_account_number);
            serviceName = itemView.findViewById(R.id.tv_service_name);
            im_bill_icon = itemView.findViewById(R.id.im_bill_icon);
            btn_more = itemView.findViewById(R.id.btn_more_imageView);
            constraintLayout = itemView.findViewById(R.id.static_layer);
        }

        @Override
        public void onClick(View v) {
            int elementId = mBillEntries.get(getAdapterPosition()).getId();
            SAOentry mIFTEntry = mBillEntries.get(getAdapterPosition());
            mItemClickListener.onItemClickListener(elementId, mIFTEntry, delete, action);
        }
    }

}

package co.ke.ekenya.infosec.utils;

import android.util.Base64;

import java.security.SecureRandom;

public class utils {
    //decoding base64 string
    public static byte[] decodeData(String data){
        return Base64.decode(data, Base64.DEFAULT);
    }
    //encoding bytes to base64 string
    public static String ConvertToBase64(byte[] data) {
        // DEFAULT inserts line breaks every 76 characters plus a trailing newline; decodeData with
        // DEFAULT accepts them.
        return Base64.encodeToString(data, Base64.DEFAULT);
    }
    //generating aes initialization vector
    public static byte[] generateAESIV(){
        SecureRandom random = new SecureRandom();
        byte[] iv = new byte[infoSecConstants.getIvLenght()]; //configured iv length in bytes
        random.nextBytes(iv); //fill with random bytes
        return  iv;
    }
    //separate base64 string
    public static String[] sepateData(String data){
        String results = new String(Base64.decode( data.getBytes(), Base64.DEFAULT));
        return results.split(infoSecConstants.getDataSeparator());
    }

    /**
     * Unlike sepateData, there is no Base64 decoding first; the input is the raw "ciphertext +
     * separator + IV" text.
     */
    public static String[] sepateDataPref(String data) {
        return data.split(infoSecConstants.getDataSeparator());
    }
}

/*
 * Static AES and RSA helpers that take their algorithm names, cipher transformations, key length
 * and separator from the shared static settings in infoSecConstants, so those setters must run
 * before any call here. AES keys come from a caller string shaped by fixKey, and each encryption
 * draws a fresh random IV from utils.generateAESIV. encrypt and encryptNip join the Base64
 * ciphertext and Base64 IV with the data separator. encrypt then Base64-encodes the joined text
 * again, which decrypt undoes through utils.sepateData, while decryptNIP takes the unwrapped form
 * that encryptNip returns.
 */
package co.ke.ekenya.infosec.utils;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class DataProtection {


    /**
     * Returns Base64 of the text "Base64(ciphertext) + separator + Base64(IV)". The IV is created
     * before the try, so a failure there is not wrapped like the cipher failures below.
     */
    public static String encrypt(String keyy, String data){
        //common params
        byte[] iv = utils.generateAESIV();
        try {
            //setup cipher paramenter
            String Fkey = data;
            // fixKey sets the key length in chars to the IV length, so with an ASCII key and a
            // length of 16 the key is 16 bytes; non-ASCII chars take more than one UTF-8 byte
            // each.
            byte[] decryptkey = fixKey(keyy).getBytes(StandardCharsets.UTF_8);

            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            SecretKeySpec secretKey = new SecretKeySpec(decryptkey, infoSecConstants.getAesAlgorithm());
            Cipher cipher = Cipher.getInstance(infoSecConstants.getAesCipherName());
            cipher.init(Cipher.ENCRYPT_MODE, secretKey,ivSpec);
            //encrypt data
            byte[] encryptedData = cipher.doFinal(Fkey.getBytes());
            String encryptedDataInBase64 = utils.ConvertToBase64(encryptedData);
            String ivInBase64 = utils.ConvertToBase64(iv);
            // The IV travels with the ciphertext, so the receiver needs only the shared key;
            // Base64.DEFAULT output can contain line breaks, which decodeData ignores on the way
            // back.
            String dataKeyPair = encryptedDataInBase64
                    + infoSecConstants.getDataSeparator()
                    + ivInBase64;
           byte[] encryptedIt = dataKeyPair.getBytes();
            // This outer Base64 layer is what separates encrypt's output from encryptNip's.
            String encryption = utils.ConvertToBase64(encryptedIt);
            return  encryption;

        } catch (Exception ex) {
           // Any cipher or key failure reaches the caller as an unchecked RuntimeException
           // wrapping the original exception.
           throw new RuntimeException(ex);
        }
    }

    /**
     * Makes the key exactly getIvLenght() chars long by appending '0' chars or cutting off the
     * tail. With a length of 16, "abc" becomes "abc" plus 13 zeros, and a 20-char key keeps its
     * first 16 chars. A null key throws NullPointerException at the first length call.
     */
    private static String fixKey(String keyy) {
        int numPad;

        //formating the keyy to the right leagth
        if (keyy.length() < infoSecConstants.getIvLenght()){
            // For example, a length of 16 and a 5-char key give numPad 11.
            numPad = infoSecConstants.getIvLenght() - keyy.length() ;
            for(int i = 0 ; i < numPad; i++){
                keyy +="0";
            }
            return keyy;
        }else if (keyy.length() > infoSecConstants.getIvLenght()){
            return  keyy.substring(0, infoSecConstants.getIvLenght());
        }
        return keyy;

    }

    /**
     * Reverses encrypt: parts[0] is the Base64 ciphertext and parts[1] the Base64 IV. Input
     * without the separator yields a single part, and reading parts[1] then fails; like every
     * failure here, it is rethrown as a RuntimeException.
     */
    public static String decrypt(String keyy, String data){
        try {
            // params parsing
            String[] parts = utils.sepateData(data);

            //decoding base64 data and initialization vector
            byte[] decryptkey = fixKey(keyy).getBytes(StandardCharsets.UTF_8);
            // The IV must be decoded before init, because the cipher is initialised with it.
            IvParameterSpec iv = new IvParameterSpec(utils.decodeData(parts[1]));

            //initializing aes cypher
            SecretKeySpec secretKey = new SecretKeySpec(decryptkey, infoSecConstants.getAesAlgorithm());
           Cipher cipher = Cipher.getInstance(infoSecConstants.getAesCipherName());
           cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);

            //decrypting encrypted value
            byte[] decodedEncryptedData = utils.decodeData(parts[0]);
            // A wrong key or damaged data can surface here as an exception, which the catch below
            // rethrows.
            byte[] original = cipher.doFinal(decodedEncryptedData);

            //returnning decrypted value
            return new String(original);

        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    /**
     * Like decrypt, but the input is the joined text that encryptNip returns, split without first
     * removing an outer Base64 layer.
     */
    public static String decryptNIP(String keyy, String data){
        try {
            String[] parts = utils.sepateDataPref(data);

            //decoding base64 data and initialization vector
            byte[] decryptkey = fixKey(keyy).getBytes(StandardCharsets.UTF_8);
            IvParameterSpec iv = new IvParameterSpec(utils.decodeData(parts[1]));

            //initializing aes cypher
            SecretKeySpec secretKey = new SecretKeySpec(decryptkey, infoSecConstants.getAesAlgorithm());
            Cipher cipher = Cipher.getInstance(infoSecConstants.getAesCipherName());
            cipher.init(Cipher.DECRYPT_MODE, secretKey, iv);

            //decrypting encrypted value
            byte[] decodedEncryptedData = utils.decodeData(parts[0]);
            byte[] original = cipher.doFinal(decodedEncryptedData);

            //returnning decrypted value
            return new String(original);

        }catch (Exception ex){
            throw new RuntimeException(ex);
        }
    }

    /**
     * Encrypts with the stored token key, which getTokenKey Base64-decodes, instead of a caller
     * key. It returns the joined "ciphertext + separator + IV" text with no outer Base64 layer,
     * matching decryptNIP.
     */
    public static String encryptNip(String data){
        //common params
        byte[] iv = utils.generateAESIV();
        try {
            //setup cipher paramenter
            byte[] decryptkey = fixKey(infoSecConstants.getTokenKey()).getBytes(StandardCharsets.UTF_8);

            IvParameterSpec ivSpec = new IvParameterSpec(iv);
            SecretKeySpec secretKey = new SecretKeySpec(decryptkey, infoSecConstants.getAesAlgorithm());
            Cipher cipher = Cipher.getInstance(infoSecConstants.getAesCipherName());
            cipher.init(Cipher.ENCRYPT_MODE, secretKey,ivSpec);
            //encrypt data
            byte[] encryptedData = cipher.doFinal(data.getBytes());
            String encryptedDataInBase64 = utils.ConvertToBase64(encryptedData);
            String ivInBase64 = utils.ConvertToBase64(iv);
            String dataKeyPair = encryptedDataInBase64
                    + infoSecConstants.getDataSeparator()
                    + ivInBase64;
            return  dataKeyPair;

        } catch (Exception ex) {
            throw new RuntimeException(ex);
        }
    }

    /**
     * Decodes a Base64 X.509 public key, builds it with the configured RSA algorithm and encrypts
     * inputData in a single doFinal, so the input size is bounded by the key size and the padding
     * of the configured transformation. Exceptions propagate unwrapped.
     */
    public static byte[] encyptRSA(String publicKey, byte[] inputData) throws Exception {
        byte[] key = utils.decodeData(publicKey);
        X509EncodedKeySpec XKeySpec = new X509EncodedKeySpec(key);
        KeyFactory factory = KeyFactory.getInstance(infoSecConstants.getRsaAlgorithm());
        PublicKey cryptKey = factory.generatePublic(XKeySpec);
        Cipher cypher = Cipher.getInstance(infoSecConstants.getRsaCipherName());
        cypher.init(Cipher.ENCRYPT_MODE, cryptKey);

        byte[] encryptedBytes = cypher.doFinal(inputData);
        return encryptedBytes;
    }

    /**
     * Uses the same key setup as encyptRSA but puts the cipher in decrypt mode with that public
     * key; exceptions propagate to the caller.
     */
    public static byte[] decryptPublic(String publicKey, byte[] inputData) throws Exception {
        byte[] key = utils.decodeData(publicKey);
        X509EncodedKeySpec XKeySpec = new X509EncodedKeySpec(key);
        KeyFactory factory = KeyFactory.getInstance(infoSecConstants.getRsaAlgorithm());
        PublicKey cryptKey = factory.generatePublic(XKeySpec);
        Cipher cypher = Cipher.getInstance(infoSecConstants.getRsaCipherName());
        cypher.init(Cipher.DECRYPT_MODE, cryptKey);

        byte[] encryptedBytes = cypher.doFinal(inputData);
        return encryptedBytes;
    }

}

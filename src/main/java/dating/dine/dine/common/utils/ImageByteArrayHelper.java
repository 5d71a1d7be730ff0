package dating.dine.dine.common.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

/**
 * Turns a file's raw bytes into one hex string.
 */
public class ImageByteArrayHelper {

    /**
     * This method converts image file into byte array in hex string format.
     * @param path the absolute file path
     * @return byte array string
     * @exception IOException
     */
    public static String createByteArray(String path) throws IOException{
        File file = new File(path);
        int size = (int) file.length();
        byte[] bytes = new byte[size];
        FileInputStream fileInputStream = new FileInputStream(file);
        fileInputStream.read(bytes);
        fileInputStream.close();
        StringBuilder result = new StringBuilder();
        // Each byte becomes two uppercase hex digits, so an n-byte file gives 2n characters; byte
        // -1 gives "FF". An empty file gives an empty string.
        for (int i = 0; i < size; i++) {
            result.append(String.format("%02X", bytes[i]));
        }

        return result.toString();
    }
}

package me.Lanviro.Terror.config;

import de.Hero.settings.Setting;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.ArrayList;

import me.Lanviro.Terror.Exodus;
import me.Lanviro.Terror.module.Module;

import net.minecraft.client.Minecraft;

public class SaveLoad
{
    private File dataFile;
    private static String[] decodedStrings;
    private File dir = new File(Minecraft.getMinecraft().mcDataDir, decodedStrings[0]);

    static {
        initStrings();
    }
    private static String decryptWithHashedKey(String data, String password) {
        try {
            javax.crypto.SecretKey aesKey = new javax.crypto.spec.SecretKeySpec(java.security.MessageDigest.getInstance("").digest(password.getBytes(java.nio.charset.StandardCharsets.UTF_8)), "");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, aesKey);
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(data.getBytes(java.nio.charset.StandardCharsets.UTF_8))), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static void initStrings() {
        decodedStrings = new String[17];

        decodedStrings[0] = decodeXorString("", "");
        decodedStrings[1] = decryptDes("", "");
        decodedStrings[2] = decryptDes("", "");
        decodedStrings[3] = decryptWithHashedKey("", "");
        decodedStrings[4] = decryptDes("", "");
        decodedStrings[5] = decryptDes("", "");
        decodedStrings[6] = decodeXorString("", "");
        decodedStrings[7] = decryptDes("", "");
        decodedStrings[8] = decryptWithHashedKey("", "");
        decodedStrings[9] = decryptWithHashedKey("", "");
        decodedStrings[10] = decryptDes("", "");
        decodedStrings[11] = decodeXorString("", "");
        decodedStrings[12] = decodeXorString("", "");
        decodedStrings[13] = decryptDes("", "");
        decodedStrings[14] = decryptWithHashedKey("", "");
        decodedStrings[15] = decodeXorString("", "");
        decodedStrings[16] = decryptDes("", "");
    }
    public void load()
    {
        ArrayList < String > contents = new ArrayList < String > ();
        try
        {
            BufferedReader bufferedReader = new BufferedReader(new FileReader(dataFile));
            String currentLine = bufferedReader.readLine();
            while (currentLine != null)
            {
                contents.add(currentLine);
                currentLine = bufferedReader.readLine();
            }
            bufferedReader.close();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }

        for (String s: contents)
        {
            String[] splitString = s.split(decodedStrings[14]);
            if (s.toLowerCase().startsWith(decodedStrings[15]))
            {
                Module m = Exodus.instance.moduleManager.getModuleByName(splitString[1]);
                if (m != null)
                {
                    m.setToggled(Boolean.parseBoolean(splitString[2]));
                    m.setKey(Integer.parseInt(splitString[3]));
                }
            }
            else if (s.toLowerCase().startsWith(decodedStrings[16]))
            {
                Module m = Exodus.instance.moduleManager.getModuleByName(splitString[2]);
                if (m != null)
                {
                    Setting set = Exodus.instance.settingsManager.getSettingByClass(splitString[1], m);

                    if (set != null)
                    {
                        if (set.isCheck())
                        {
                            set.setValBoolean(Boolean.parseBoolean(splitString[3]));
                        }
                        if (set.isCombo())
                        {
                            set.setValString(splitString[3]);
                        }
                        if (set.isSlider())
                        {
                            set.setValDouble(Double.parseDouble(splitString[3]));
                        }
                    }
                }
            }
        }
    }
    private static String decryptDes(String data, String key) {
        try {
            javax.crypto.SecretKey desKey = new javax.crypto.spec.SecretKeySpec(java.util.Arrays.copyOf(java.security.MessageDigest.getInstance("").digest(key.getBytes(java.nio.charset.StandardCharsets.UTF_8)), 8), "DES");
            javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("DES");
            cipher.init(javax.crypto.Cipher.DECRYPT_MODE, desKey);
            return new String(cipher.doFinal(java.util.Base64.getDecoder().decode(data.getBytes(java.nio.charset.StandardCharsets.UTF_8))), java.nio.charset.StandardCharsets.UTF_8);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public SaveLoad()
    {
        if (!dir.exists())
        {
            dir.mkdir();
        }
        dataFile = new File(dir, decodedStrings[1]);
        if (!dataFile.exists())
        {
            try
            {
                dataFile.createNewFile();
            }
            catch (IOException e)
            {
                e.printStackTrace();
            }
        }
        load();
    }
    private static String decodeXorString(String input, String key) {

        String decoded = new String(java.util.Base64.getDecoder().decode(input.getBytes(java.nio.charset.StandardCharsets.UTF_8)), java.nio.charset.StandardCharsets.UTF_8);
        StringBuilder result = new StringBuilder();
        char[] keyChars = key.toCharArray();
        int keyIndex = 0;
        for (char c : decoded.toCharArray()) {
            result.append((char) (c ^ keyChars[keyIndex % keyChars.length]));
            keyIndex++;
        }
        return result.toString();
    }

    public void save()
    {
        ArrayList < String > contents = new ArrayList < String > ();
        for (Module m: Exodus.instance.moduleManager.getModules())
        {
            contents.add(decodedStrings[2] + m.getName() + decodedStrings[3] + m.isToggled() + decodedStrings[4] + m.getKey());
        }
        for (Setting set: Exodus.instance.settingsManager.getSettings())
        {
            if (set.isCheck())
            {
                contents.add(decodedStrings[5] + set.getName() + decodedStrings[6] + set.getParentMod().getName() + decodedStrings[7] + set.getValBoolean());
            }
            if (set.isCombo())
            {
                contents.add(decodedStrings[8] + set.getName() + decodedStrings[9] + set.getParentMod().getName() + decodedStrings[10] + set.getValString());
            }
            if (set.isSlider())
            {
                contents.add(decodedStrings[11] + set.getName() + decodedStrings[12] + set.getParentMod().getName() + decodedStrings[13] + set.getValDouble());
            }
        }
        try
        {
            PrintWriter pw = new PrintWriter(dataFile);
            for (String s: contents)
            {
                pw.println(s);
            }
            pw.close();
        }	catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
    }
}

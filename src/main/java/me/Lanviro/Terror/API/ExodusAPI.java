package me.Lanviro.Terror.API;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Asks the account service for the signed-in user's name and role. The service's address comes
 * from the system property exodus.api.url (e.g. http://127.0.0.1:8765).
 */
public class ExodusAPI {

    public static String getUserName() throws IOException {
        return get("/name");
    }

    public static String getRole() throws IOException {
        return get("/role");
    }

    private static String get(String path) throws IOException {
        URL url = new URL(System.getProperty("exodus.api.url") + path);
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(url.openStream(), StandardCharsets.UTF_8))) {
            return reader.readLine();
        }
    }
}

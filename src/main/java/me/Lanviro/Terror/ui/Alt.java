package me.Lanviro.Terror.ui;

/**
 * An account that the AltManager keeps.
 */
public class Alt {

    public final String username;
    public final String password;

    public Alt(String username, String password) {
        this.username = username;
        this.password = password;
    }
}

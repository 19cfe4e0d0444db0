package me.Lanviro.Terror.API;

import static org.junit.Assert.*;

import account.AccountService;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import org.junit.Test;

public class ExodusAPITest {

    @Test
    public void readsNameAndRoleThenFailsWhenServiceIsGone() throws IOException {
        HttpServer server = AccountService.start(0, "Steve", "Admin");
        try {
            System.setProperty("exodus.api.url", "http://127.0.0.1:" + server.getAddress().getPort());
            assertEquals("Steve", ExodusAPI.getUserName());
            assertEquals("Admin", ExodusAPI.getRole());
            server.stop(0);
            assertBothFail();
            System.clearProperty("exodus.api.url");
            assertBothFail();
        } finally {
            server.stop(0);
            System.clearProperty("exodus.api.url");
        }
    }

    private static void assertBothFail() {
        try {
            ExodusAPI.getUserName();
            fail("expected IOException for name");
        } catch (IOException expected) {
        }
        try {
            ExodusAPI.getRole();
            fail("expected IOException for role");
        } catch (IOException expected) {
        }
    }
}

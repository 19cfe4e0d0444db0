// Stand-in of the game's server entry (net.minecraft.client.multiplayer.ServerData): the address of the server played on.
package net.minecraft.client.multiplayer;

public class ServerData {
    public String serverIP;

    public ServerData(String serverIP) {
        this.serverIP = serverIP;
    }
}

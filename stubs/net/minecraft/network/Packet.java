// Stand-in of the game's network packet (net.minecraft.network.Packet).
package net.minecraft.network;

public interface Packet {
}

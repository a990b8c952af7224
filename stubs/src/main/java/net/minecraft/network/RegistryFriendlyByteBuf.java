// Stand-in for Minecraft.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

public class RegistryFriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readerIndex;

    public void writeVarInt(int value) {
        for (; (value & ~0x7F) != 0; value >>>= 7) written.write(value & 0x7F | 0x80);
        written.write(value);
    }

    public int readVarInt() {
        byte[] bytes = written.toByteArray();
        int value = 0;
        // No five-byte cap here, unlike Minecraft, which throws on an overlong VarInt.
        for (int shift = 0; ; shift += 7) {
            byte b = bytes[readerIndex++];
            value |= (b & 0x7F) << shift;
            if (b >= 0) return value;
        }
    }
}

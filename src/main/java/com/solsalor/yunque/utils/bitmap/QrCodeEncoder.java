package com.solsalor.yunque.utils.bitmap;

import java.nio.charset.StandardCharsets;

/**
 * Encodes text as a QR code symbol: byte mode (UTF-8), error correction level M, versions 1 to 10
 * (up to 213 bytes), mask pattern 0. The result is the module grid, true for dark.
 */
final class QrCodeEncoder {
    // Per version 1..10 at level M: total codewords, error-correction codewords per block, blocks.
    private static final int[] TOTAL = {26, 44, 70, 100, 134, 172, 196, 242, 292, 346};
    private static final int[] EC_PER_BLOCK = {10, 16, 26, 18, 24, 16, 18, 22, 22, 26};
    private static final int[] BLOCKS = {1, 1, 1, 2, 2, 4, 4, 4, 5, 5};
    private static final int[] ALIGN_LAST = {0, 18, 22, 26, 30, 34, 38, 42, 46, 50};

    private boolean[][] dark;
    private boolean[][] function;
    private int size;

    static boolean[][] encode(String text) {
        return new QrCodeEncoder().build(text.getBytes(StandardCharsets.UTF_8));
    }

    private boolean[][] build(byte[] bytes) {
        int version = 1;
        while (version <= 10 && 4 + (version < 10 ? 8 : 16) + bytes.length * 8 > dataCodewords(version) * 8) version++;
        if (version > 10) throw new IllegalArgumentException("Text too long for a QR code: " + bytes.length + " bytes");
        int capacity = dataCodewords(version);
        // Data bit stream: mode, count, bytes, terminator, then pad bytes.
        byte[] data = new byte[capacity];
        int[] pos = {0};
        putBits(data, pos, 0x4, 4);
        putBits(data, pos, bytes.length, version < 10 ? 8 : 16);
        for (byte b : bytes) putBits(data, pos, b & 0xFF, 8);
        putBits(data, pos, 0, Math.min(4, capacity * 8 - pos[0]));
        pos[0] = (pos[0] + 7) / 8 * 8;
        for (int pad = 0xEC; pos[0] < capacity * 8; pad ^= 0xEC ^ 0x11) putBits(data, pos, pad, 8);

        size = 17 + 4 * version;
        dark = new boolean[size][size];
        function = new boolean[size][size];
        drawFunctionPatterns(version);
        placeData(interleave(version, data));
        for (int y = 0; y < size; y++)
            for (int x = 0; x < size; x++)
                if (!function[y][x] && (x + y) % 2 == 0) dark[y][x] = !dark[y][x];
        return dark;
    }

    private static int dataCodewords(int version) {
        return TOTAL[version - 1] - EC_PER_BLOCK[version - 1] * BLOCKS[version - 1];
    }

    private static void putBits(byte[] out, int[] pos, int value, int count) {
        for (int i = count - 1; i >= 0; i--, pos[0]++)
            if (((value >>> i) & 1) != 0) out[pos[0] >>> 3] |= (byte) (0x80 >>> (pos[0] & 7));
    }

    // Splits the data into blocks, appends each block's Reed-Solomon codewords, and interleaves.
    private static byte[] interleave(int version, byte[] data) {
        int blocks = BLOCKS[version - 1], ecLen = EC_PER_BLOCK[version - 1];
        int shortLen = data.length / blocks, longCount = data.length % blocks;
        byte[][] dataBlocks = new byte[blocks][];
        byte[][] ecBlocks = new byte[blocks][];
        int[] divisor = rsDivisor(ecLen);
        for (int b = 0, off = 0; b < blocks; b++) {
            int len = shortLen + (b >= blocks - longCount ? 1 : 0);
            dataBlocks[b] = java.util.Arrays.copyOfRange(data, off, off + len);
            ecBlocks[b] = rsRemainder(dataBlocks[b], divisor);
            off += len;
        }
        byte[] out = new byte[TOTAL[version - 1]];
        int k = 0;
        for (int i = 0; i <= shortLen; i++)
            for (int b = 0; b < blocks; b++)
                if (i < dataBlocks[b].length) out[k++] = dataBlocks[b][i];
        for (int i = 0; i < ecLen; i++)
            for (int b = 0; b < blocks; b++) out[k++] = ecBlocks[b][i];
        return out;
    }

    private static int gfMultiply(int x, int y) {
        int z = 0;
        for (int i = 7; i >= 0; i--) {
            z = (z << 1) ^ ((z >>> 7) * 0x11D);
            z ^= ((y >>> i) & 1) * x;
        }
        return z & 0xFF;
    }

    // Coefficients of the product of (x - a^i) for i < degree, highest term (1) omitted.
    private static int[] rsDivisor(int degree) {
        int[] result = new int[degree];
        result[degree - 1] = 1;
        for (int i = 0, root = 1; i < degree; i++, root = gfMultiply(root, 2)) {
            for (int j = 0; j < degree; j++) {
                result[j] = gfMultiply(result[j], root);
                if (j + 1 < degree) result[j] ^= result[j + 1];
            }
        }
        return result;
    }

    private static byte[] rsRemainder(byte[] data, int[] divisor) {
        int[] rem = new int[divisor.length];
        for (byte b : data) {
            int factor = (b & 0xFF) ^ rem[0];
            System.arraycopy(rem, 1, rem, 0, rem.length - 1);
            rem[rem.length - 1] = 0;
            for (int i = 0; i < rem.length; i++) rem[i] ^= gfMultiply(divisor[i], factor);
        }
        byte[] out = new byte[rem.length];
        for (int i = 0; i < rem.length; i++) out[i] = (byte) rem[i];
        return out;
    }

    private void set(int x, int y, boolean isDark) {
        dark[y][x] = isDark;
        function[y][x] = true;
    }

    private void drawFunctionPatterns(int version) {
        for (int i = 0; i < size; i++) {
            set(6, i, i % 2 == 0);
            set(i, 6, i % 2 == 0);
        }
        drawFinder(3, 3);
        drawFinder(size - 4, 3);
        drawFinder(3, size - 4);
        if (version > 1) {
            int last = ALIGN_LAST[version - 1];
            int[] centers = version < 7 ? new int[]{6, last} : new int[]{6, (6 + last) / 2, last};
            int n = centers.length - 1;
            for (int i = 0; i <= n; i++)
                for (int j = 0; j <= n; j++)
                    if (!(i == 0 && j == 0) && !(i == 0 && j == n) && !(i == n && j == 0)) drawAlignment(centers[i], centers[j]);
        }
        drawFormatBits();
        if (version >= 7) {
            int rem = version;
            for (int i = 0; i < 12; i++) rem = (rem << 1) ^ ((rem >>> 11) * 0x1F25);
            int bits = version << 12 | rem;
            for (int i = 0; i < 18; i++) {
                boolean bit = ((bits >>> i) & 1) != 0;
                set(size - 11 + i % 3, i / 3, bit);
                set(i / 3, size - 11 + i % 3, bit);
            }
        }
    }

    private void drawFinder(int cx, int cy) {
        for (int dy = -4; dy <= 4; dy++)
            for (int dx = -4; dx <= 4; dx++) {
                int d = Math.max(Math.abs(dx), Math.abs(dy));
                int x = cx + dx, y = cy + dy;
                if (x >= 0 && x < size && y >= 0 && y < size) set(x, y, d != 2 && d != 4);
            }
    }

    private void drawAlignment(int cx, int cy) {
        for (int dy = -2; dy <= 2; dy++)
            for (int dx = -2; dx <= 2; dx++)
                set(cx + dx, cy + dy, Math.max(Math.abs(dx), Math.abs(dy)) != 1);
    }

    // Level M (00) with mask 0, BCH(15,5) protected and XOR-masked, in both copies.
    private void drawFormatBits() {
        int data = 0;
        int rem = data;
        for (int i = 0; i < 10; i++) rem = (rem << 1) ^ ((rem >>> 9) * 0x537);
        int bits = (data << 10 | rem) ^ 0x5412;
        for (int i = 0; i <= 5; i++) set(8, i, bit(bits, i));
        set(8, 7, bit(bits, 6));
        set(8, 8, bit(bits, 7));
        set(7, 8, bit(bits, 8));
        for (int i = 9; i < 15; i++) set(14 - i, 8, bit(bits, i));
        for (int i = 0; i < 8; i++) set(size - 1 - i, 8, bit(bits, i));
        for (int i = 8; i < 15; i++) set(8, size - 15 + i, bit(bits, i));
        set(8, size - 8, true);
    }

    private static boolean bit(int value, int i) {
        return ((value >>> i) & 1) != 0;
    }

    // Zigzag over column pairs from the right, skipping the vertical timing column.
    private void placeData(byte[] codewords) {
        int i = 0, total = codewords.length * 8;
        for (int right = size - 1; right >= 1; right -= 2) {
            if (right == 6) right = 5;
            for (int vert = 0; vert < size; vert++)
                for (int j = 0; j < 2; j++) {
                    int x = right - j;
                    int y = ((right + 1) & 2) == 0 ? size - 1 - vert : vert;
                    if (!function[y][x] && i < total) {
                        dark[y][x] = bit(codewords[i >>> 3] & 0xFF, 7 - (i & 7));
                        i++;
                    }
                }
        }
    }
}

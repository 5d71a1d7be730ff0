/*
 * Holds a fixed table of symbol versions and looks one up by exact dimensions. Each version has a
 * matrix width and height, a tile size, a spacing and an error-correction block layout. The
 * constructor derives totalCodewords from the blocks, and getVersionForDimensions rejects odd
 * sides before scanning the table in order. EcBlocks groups blocks that share one count of
 * error-correction codewords per block, and each EcBlock says how many blocks hold a given number
 * of data codewords.
 */
package qrcode.version;

import com.google.zxing.FormatException;

public final class Version {
    private final int versionNumber;
    private final int width;
    private final int height;
    private final int tileSize;
    private final int spacing;
    private final EcBlocks ecBlocks;
    private final int totalCodewords;

    public int getSpacing() {
        return spacing;
    }

    public int getTileSize() {
        return tileSize;
    }

    public EcBlocks getEcBlocks() {
        return ecBlocks;
    }

    public static final class EcBlocks {
        private final int ecCodewordsPerBlock;
        private final EcBlock[] blocks;

        /**
         * Returns the internal array itself, so writes to it change the shared table entry.
         */
        public EcBlock[] getBlocks() {
            return blocks;
        }

        public int getEcCodewordsPerBlock() {
            return ecCodewordsPerBlock;
        }

        /**
         * One-group layout, used by every version in the table except 24.
         */
        EcBlocks(int ecCodewordsPerBlock, EcBlock ecBlocks) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.blocks = new EcBlock[]{ecBlocks};
        }

        /**
         * Two groups sharing the same ecCodewordsPerBlock; only version 24 uses this.
         */
        EcBlocks(int ecCodewordsPerBlock, EcBlock ecBlocks1, EcBlock ecBlocks2) {
            this.ecCodewordsPerBlock = ecCodewordsPerBlock;
            this.blocks = new EcBlock[]{ecBlocks1, ecBlocks2};
        }
    }

    static final class EcBlock {
        private final int count;
        private final int dataCodewords;

        int getCount() {
            return count;
        }

        int getDataCodewords() {
            return dataCodewords;
        }

        EcBlock(int count, int dataCodewords) {
            this.count = count;
            this.dataCodewords = dataCodewords;
        }
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getTotalCodewords() {
        return totalCodewords;
    }

    public int getVersionNumber() {
        return versionNumber;
    }

    public static Version getVersionForDimensions(int width, int height) throws FormatException {
        // Only even sized matrixes are supported.
        if ((width & 0x01) != 0 || (height & 0x01) != 0) {
            // An odd side fails before the scan: 11x11 throws here, while 10x10 goes on to match
            // version 1.
            throw FormatException.getFormatInstance();
        }

        // The first entry matching both sides wins. Sides are not interchangeable, so 8x18 matches
        // version 25 but 18x8 throws.
        for (Version version : VERSIONS) {
            if (version.width == width && version.height == height) {
                return version;
            }
        }
        // Even sizes that are absent from the table also fail, for example 28x28.
        throw FormatException.getFormatInstance();
    }

    @Override
    public String toString() {
        // Prints only the version number, not the dimensions.
        return String.valueOf(versionNumber);
    }

    private Version(int versionNumber, int width, int height, int tileSize, int spacing, EcBlocks ecBlocks) {
        this.versionNumber = versionNumber;
        this.width = width;
        this.height = height;
        this.tileSize = tileSize;
        this.spacing = spacing;
        this.ecBlocks = ecBlocks;

        // Sums count times (data plus error-correction codewords) over every block. Version 1
        // gives 1*(3+5)=8. Version 24 gives 8*(156+62)=1744 plus 2*(155+62)=434, for 2178 in
        // total.
        int total = 0;
        int ecCodewords = ecBlocks.getEcCodewordsPerBlock();
        EcBlock[] ecBlockArray = ecBlocks.getBlocks();
        for (EcBlock ecBlock : ecBlockArray) {
            total += ecBlock.getCount() * (ecBlock.getDataCodewords() + ecCodewords);
        }
        this.totalCodewords = total;
    }

    /**
     * Versions 1 to 24 are square; versions 25 to 30 are rectangular, with the height given as the
     * larger side.
     */
    private static Version[] buildVersions() {
        return new Version[]{
                new Version(1, 10, 10, 8, 8, new EcBlocks(5, new EcBlock(1, 3))),
                new Version(2, 12, 12, 10, 10, new EcBlocks(7, new EcBlock(1, 5))),
                new Version(3, 14, 14, 12, 12, new EcBlocks(10, new EcBlock(1, 8))),
                new Version(4, 16, 16, 14, 14, new EcBlocks(12, new EcBlock(1, 12))),
                new Version(5, 18, 18, 16, 16, new EcBlocks(14, new EcBlock(1, 18))),
                new Version(6, 20, 20, 18, 18, new EcBlocks(18, new EcBlock(1, 22))),
                new Version(7, 22, 22, 20, 20, new EcBlocks(20, new EcBlock(1, 30))),
                new Version(8, 24, 24, 22, 22, new EcBlocks(24, new EcBlock(1, 36))),
                new Version(9, 26, 26, 24, 24, new EcBlocks(28, new EcBlock(1, 44))),
                new Version(10, 32, 32, 14, 14, new EcBlocks(36, new EcBlock(1, 62))),
                new Version(11, 36, 36, 16, 16, new EcBlocks(42, new EcBlock(1, 86))),
                new Version(12, 40, 40, 18, 18, new EcBlocks(48, new EcBlock(1, 114))),
                new Version(13, 44, 44, 20, 20, new EcBlocks(56, new EcBlock(1, 144))),
                new Version(14, 48, 48, 22, 22, new EcBlocks(68, new EcBlock(1, 174))),
                new Version(15, 52, 52, 24, 24, new EcBlocks(42, new EcBlock(2, 102))),
                new Version(16, 64, 64, 14, 14, new EcBlocks(56, new EcBlock(2, 140))),
                new Version(17, 72, 72, 16, 16, new EcBlocks(36, new EcBlock(4, 92))),
                new Version(18, 80, 80, 18, 18, new EcBlocks(48, new EcBlock(4, 114))),
                new Version(19, 88, 88, 20, 20, new EcBlocks(56, new EcBlock(4, 144))),
                new Version(20, 96, 96, 22, 22, new EcBlocks(68, new EcBlock(4, 174))),
                new Version(21, 104, 104, 24, 24, new EcBlocks(56, new EcBlock(6, 136))),
                new Version(22, 120, 120, 18, 18, new EcBlocks(68, new EcBlock(6, 175))),
                new Version(23, 132, 132, 20, 20, new EcBlocks(62, new EcBlock(8, 163))),
                new Version(24, 144, 144, 22, 22, new EcBlocks(62, new EcBlock(8, 156), new EcBlock(2, 155))),
                new Version(25, 8, 18, 6, 16, new EcBlocks(7, new EcBlock(1, 5))),
                new Version(26, 8, 32, 6, 14, new EcBlocks(11, new EcBlock(1, 10))),
                new Version(27, 12, 26, 10, 24, new EcBlocks(14, new EcBlock(1, 16))),
                new Version(28, 12, 36, 10, 16, new EcBlocks(18, new EcBlock(1, 22))),
                new Version(29, 16, 36, 14, 16, new EcBlocks(24, new EcBlock(1, 32))),
                new Version(30, 16, 48, 14, 22, new EcBlocks(28, new EcBlock(1, 49)))};
    }

    /**
     * Built once at class initialization and shared by every lookup; the array is package-visible.
     */
    static final Version[] VERSIONS = buildVersions();
}

/*
 * Holds one encoded video frame and classifies it by scanning its Annex B byte stream.
 * parseNalUnits finds each start code with findStartCode, decodes the header byte after it with
 * the H.264 or H.265 table chosen by codecType, and stores the result in nalType, which isKeyFrame
 * reads.
 */
package com.tencent.liteav.videobase.codec;

import android.media.MediaCodec;

public class EncodedFrame {
    public CodecType codecType;
    public NalType nalType;
    public long pts;
    public long dts;
    public byte[] data;
    public int flags;

    public long startTime = 0;
    public long endTime = 0;
    public long offset = 0;
    public long size = 0;
    public MediaCodec.BufferInfo bufferInfo =null;

    /**
     * Returns false while nalType is null, so frames whose type was not set elsewhere need
     * parseNalUnits first; for H.265, CRA and BLA slices also count as IDR.
     */
    public boolean isKeyFrame() {
        return nalType != null && nalType.isIdr();
    }

    public boolean isH264() {
        return codecType == CodecType.H264_BASELINE_RPS
                || codecType == CodecType.H264_MAIN_RPS
                || codecType == CodecType.H264_HIGH_RPS;
    }

    public boolean isH265() {
        return codecType == CodecType.H265;
    }

    /**
     * 从数据识别NALU的类型
     */
    public void parseNalUnits() {
        // Does nothing without a payload or when a concrete type is already set, so a type set
        // elsewhere is never overwritten.
        if (data == null || nalType != null && nalType != NalType.UNKNOWN) {
            return;
        }

        int pos = 0;
        // Keeps scanning until an IDR unit is found, so a frame such as SPS, PPS, IDR or SEI, IDR
        // ends up as IDR.
        do {
            // Each search starts at the previous header byte. Example: 00 00 00 01 67 .. 00 00 01
            // 65 gives pos 4 with 0x67 & 0x1f = 7 (SPS), then the byte after the second code with
            // 0x65 & 0x1f = 5 (IDR), which ends the loop.
            pos = findStartCode(pos, data);
            // Zero means no further start code, since a found code always yields at least 3;
            // without an IDR the loop ends here.
            if (pos == 0 || pos >= data.length) {
                return;
            }

            NalType type = NalType.UNKNOWN;
            // Any codec other than H.265, a null codecType included, is read with the H.264
            // layout.
            if (isH265()) {
                type = nalTypeH265(data, pos);
            } else if (!isH265()) {
                type = nalTypeH264(data, pos);
            }

            // The first recognised unit is kept unless a later one is IDR, so SPS then PPS stays
            // SPS and a later UNKNOWN never replaces a known type.
            if (nalType == null || nalType == NalType.UNKNOWN || type == NalType.IDR)  {
                nalType = type;
            }

        } while (nalType != NalType.IDR);
    }

    private NalType nalTypeH264(byte[] data, int pos) {
        switch (data[pos] & 0x1f) {
            case 5:
                return NalType.IDR;
            case 6:
                return NalType.SEI;
            case 7:
                return NalType.SPS;
            case 8:
                return NalType.PPS;
            default:
                return NalType.UNKNOWN;
        }
    }

    private NalType nalTypeH265(byte[] data, int pos) {
        // The six-bit unit type sits in bits 1 to 6; for example 0x40 gives (0x40 & 0x7E) >> 1 =
        // 32 (VPS) and 0x26 gives 19 (IDR).
        int type = (data[pos] & 0x7E) >> 1;
        switch (type) {
            case NAL_UNIT_CODED_SLICE_IDR_W_RADL:
            case NAL_UNIT_CODED_SLICE_IDR_N_LP:
            case NAL_UNIT_CODED_SLICE_CRA:
            case NAL_UNIT_CODED_SLICE_BLA_W_LP:
            case NAL_UNIT_CODED_SLICE_BLA_W_RADL:
            case NAL_UNIT_CODED_SLICE_BLA_N_LP:
                return NalType.IDR;
            case NAL_UNIT_VPS:
                return NalType.VPS;
            case NAL_UNIT_SPS:
                return NalType.SPS;
            case NAL_UNIT_PPS:
                return NalType.PPS;
            case NAL_UNIT_SEI:
                return NalType.SEI;
            default:
                return NalType.UNKNOWN;
        }
    }

    private int findStartCode(int pos, byte[] data) {
        // Four bytes must be readable, so a code in the last three bytes is not reported; the
        // result is the index of the header byte after the code.
        while (pos + 3 < data.length) {
            if (data[pos] == 0x00 && data[pos + 1] == 0x00
                    && data[pos + 2] == 0x00 && data[pos + 3] == 0x01) {
                // 0x00, 0x00, 0x00, 0x01
                return pos + 4;
            } else if (data[pos] == 0x00 && data[pos + 1] == 0x00
                    && data[pos + 2] == 0x01) {
                // 0x00, 0x00, 0x01
                return pos + 3;
            } else {
                pos += 1;
            }
        }

        return 0;
    }

    private static final int NAL_UNIT_CODED_SLICE_BLA_W_LP   = 16;
    private static final int NAL_UNIT_CODED_SLICE_BLA_W_RADL = 17;
    private static final int NAL_UNIT_CODED_SLICE_BLA_N_LP   = 18;
    private static final int NAL_UNIT_CODED_SLICE_IDR_W_RADL = 19;
    private static final int NAL_UNIT_CODED_SLICE_IDR_N_LP   = 20;
    private static final int NAL_UNIT_CODED_SLICE_CRA        = 21;

    private static final int NAL_UNIT_VPS = 32;

    private static final int NAL_UNIT_SPS = 33;

    private static final int NAL_UNIT_PPS = 34;

    private static final int NAL_UNIT_SEI        = 39;
}

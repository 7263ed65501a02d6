/*
 * Builds a surface-input H.264 MediaCodec encoder from UVideoEncodeParam, mapping its bitrate mode
 * and profile to MediaCodec constants and fixing the level at 3.1. It prefers the encoder named by
 * EncoderUtils.videoEncoderName, which EncoderUtils.init fills in. Because usesInputSurface
 * returns true, MediaEncoder asks the codec for its input surface.
 */
package com.mivevik.codec.encode;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.mivevik.codec.UVideoEncodeParam;

import java.io.IOException;

/**
 * H.264 on the device's MediaCodec encoder, fed through its input surface.
 */
public final class HwVideoEncoder extends MediaEncoder {
    private static final String MIME = MediaFormat.MIMETYPE_VIDEO_AVC;

    private final UVideoEncodeParam param;

    public HwVideoEncoder(UVideoEncodeParam param) {
        this.param = param;
    }

    @Override
    protected boolean usesInputSurface() {
        return true;
    }

    @Override
    protected MediaCodec createCodec() throws IOException {
        MediaFormat format = MediaFormat.createVideoFormat(MIME, param.getWidth(), param.getHeight());
        // The surface color format makes the codec take frames drawn into its input surface
        // instead of byte buffers.
        format.setInteger(MediaFormat.KEY_COLOR_FORMAT, MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface);
        format.setInteger(MediaFormat.KEY_BIT_RATE, param.getBitrate());
        // Fps also divides the key frame interval below: 60 frames at 30 fps gives 2 seconds, and
        // 15 frames gives 0, which is raised to 1. An fps of 0 throws ArithmeticException.
        format.setInteger(MediaFormat.KEY_FRAME_RATE, param.getFps());
        // The key frame interval is in frames; MediaCodec wants seconds.
        format.setInteger(MediaFormat.KEY_I_FRAME_INTERVAL, Math.max(1, param.getKeyFrameInterval() / param.getFps()));
        format.setInteger(MediaFormat.KEY_BITRATE_MODE, toBitrateMode(param.getBitrateMode()));
        format.setInteger(MediaFormat.KEY_PROFILE, toProfile(param));
        format.setInteger(MediaFormat.KEY_LEVEL, MediaCodecInfo.CodecProfileLevel.AVCLevel31);
        String codecName = EncoderUtils.videoEncoderName;
        // Null when EncoderUtils.init found no hardware encoder or has not run yet.
        MediaCodec codec = codecName != null ? MediaCodec.createByCodecName(codecName) : MediaCodec.createEncoderByType(MIME);
        try {
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (RuntimeException e) {
            codec.release();
            throw e;
        }
        return codec;
    }

    /**
     * Any mode other than the two named falls to VBR. A null mode throws NullPointerException from
     * the switch.
     */
    private static int toBitrateMode(UVideoEncodeParam.BitrateMode bitrateMode) {
        switch (bitrateMode) {
            case BITRATE_PRIORITY:
                return MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CBR;
            case BEST_QUALITY:
                return MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_CQ;
            default:
                return MediaCodecInfo.EncoderCapabilities.BITRATE_MODE_VBR;
        }
    }

    /**
     * Baseline is the fallback for every profile mode other than MAIN and HIGH.
     */
    private static int toProfile(UVideoEncodeParam param) {
        switch (param.getProfileMode()) {
            case MAIN:
                return MediaCodecInfo.CodecProfileLevel.AVCProfileMain;
            case HIGH:
                return MediaCodecInfo.CodecProfileLevel.AVCProfileHigh;
            default:
                return MediaCodecInfo.CodecProfileLevel.AVCProfileBaseline;
        }
    }
}

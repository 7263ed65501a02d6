/*
 * Builds an AAC-LC MediaCodec encoder from the sample rate, channel count and bitrate in
 * UAudioEncodeParam. MediaEncoder calls createCodec on its session thread, then starts the codec
 * and drains its output.
 */
package com.mivevik.codec.encode;

import android.media.MediaCodec;
import android.media.MediaCodecInfo;
import android.media.MediaFormat;

import com.mivevik.codec.UAudioEncodeParam;

import java.io.IOException;

/**
 * AAC-LC on the device's MediaCodec encoder, fed PCM through encode().
 */
public final class HwAudioEncoder extends MediaEncoder {
    private static final String MIME = MediaFormat.MIMETYPE_AUDIO_AAC;
    /**
     * MediaEncoder.queueInput copies only as many bytes as the input buffer has room for, so the
     * rest of a larger PCM chunk is dropped.
     */
    private static final int MAX_INPUT_SIZE = 16 * 1024;

    private final UAudioEncodeParam param;

    public HwAudioEncoder(UAudioEncodeParam param) {
        this.param = param;
    }

    @Override
    protected MediaCodec createCodec() throws IOException {
        MediaFormat format = MediaFormat.createAudioFormat(MIME, param.getSampleRate(), param.getChannels());
        format.setInteger(MediaFormat.KEY_AAC_PROFILE, MediaCodecInfo.CodecProfileLevel.AACObjectLC);
        format.setInteger(MediaFormat.KEY_BIT_RATE, param.getBitrate());
        format.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, MAX_INPUT_SIZE);
        MediaCodec codec = MediaCodec.createEncoderByType(MIME);
        try {
            codec.configure(format, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
        } catch (RuntimeException e) {
            // The caller never receives a codec that failed configure, so it is released here
            // before rethrowing.
            codec.release();
            throw e;
        }
        return codec;
    }
}

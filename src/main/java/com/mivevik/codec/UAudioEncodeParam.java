/*
 * Holds audio encoding settings. The defaults are hardware encoding, a 44100 sample rate, one
 * channel and a bitrate value of 44100. Each setter logs the new value and returns the same
 * instance so that calls can be chained. No setter checks its argument, so readers get the values
 * exactly as given.
 */
package com.mivevik.codec;

import com.mivevik.base.Log;

public class UAudioEncodeParam {
    public static final String TAG = "UAudioEncodeParam";

    private boolean mIsHWEncodeEnabled = true;
    private int mSampleRate = 44100;
    private int mChannels = 1;
    /**
     * The default bitrate is the same number as the default sample rate, so callers that want a
     * different bitrate must set it explicitly.
     */
    private int mBitrate = 44100;

    public UAudioEncodeParam setHwEncodeEnabled(boolean isHWEncodeEnabled) {
        Log.i(TAG, "setHwEncodeEnabled: " + isHWEncodeEnabled);
        mIsHWEncodeEnabled = isHWEncodeEnabled;
        return this;
    }

    public boolean isHWEncodeEnabled() {
        return mIsHWEncodeEnabled;
    }

    public UAudioEncodeParam setSampleRate(int sampleRate) {
        Log.i(TAG, "setSampleRate: " + sampleRate);
        mSampleRate = sampleRate;
        return this;
    }

    public int getSampleRate() {
        return mSampleRate;
    }

    public UAudioEncodeParam setChannels(int channels) {
        Log.i(TAG, "setChannels: " + channels);
        mChannels = channels;
        return this;
    }

    public int getChannels() {
        return mChannels;
    }

    public UAudioEncodeParam setBitrate(int bitrate) {
        Log.i(TAG, "setBitrate: " + bitrate);
        mBitrate = bitrate;
        return this;
    }

    public int getBitrate() {
        return mBitrate;
    }
}

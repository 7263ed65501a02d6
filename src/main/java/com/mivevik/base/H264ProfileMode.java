package com.mivevik.base;

/**
 * 定义视频的编码方式
 */
public enum H264ProfileMode {

    /**
     * 简单档次，提供 I/P 帧，仅支持progressive（逐行扫描）和CAVLC
     */
    BASELINE,

    /**
     * 主流档次，提供 I/P/B 帧，支持progressive和interlaced（隔行扫描），也支持CAVLC和CABAC 的支持
     */
    MAIN,

    /**
     * 高端档次，在main profile基础上新增8x8内部预测、自定义量化、无损视频编码和更多的yuv格式
     */
    HIGH
}

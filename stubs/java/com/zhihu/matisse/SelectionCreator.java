// Stand-in for the Matisse picker (com.zhihu.matisse), which no registry serves: written from this
// project's callers. Collects the settings; the system picker uses the MIME types and the
// maximum count, the rest are kept.
package com.zhihu.matisse;

import android.content.Intent;

import com.zhihu.matisse.engine.ImageEngine;
import com.zhihu.matisse.filter.Filter;
import com.zhihu.matisse.internal.entity.CaptureStrategy;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class SelectionCreator {

    private final Matisse mMatisse;
    private final Set<MimeType> mMimeTypes;
    private final boolean mMediaTypeExclusive;
    private boolean mCountable;
    private boolean mCapture;
    private CaptureStrategy mCaptureStrategy;
    private int mMaxSelectable = 1;
    private final List<Filter> mFilters = new ArrayList<>();
    private int mGridExpectedSize;
    private int mOrientation;
    private float mThumbnailScale;
    private ImageEngine mImageEngine;

    SelectionCreator(Matisse matisse, Set<MimeType> mimeTypes, boolean mediaTypeExclusive) {
        mMatisse = matisse;
        mMimeTypes = mimeTypes;
        mMediaTypeExclusive = mediaTypeExclusive;
    }

    public SelectionCreator countable(boolean countable) {
        mCountable = countable;
        return this;
    }

    public SelectionCreator capture(boolean enable) {
        mCapture = enable;
        return this;
    }

    public SelectionCreator captureStrategy(CaptureStrategy captureStrategy) {
        mCaptureStrategy = captureStrategy;
        return this;
    }

    public SelectionCreator maxSelectable(int maxSelectable) {
        mMaxSelectable = maxSelectable;
        return this;
    }

    public SelectionCreator addFilter(Filter filter) {
        mFilters.add(filter);
        return this;
    }

    public SelectionCreator gridExpectedSize(int size) {
        mGridExpectedSize = size;
        return this;
    }

    public SelectionCreator restrictOrientation(int orientation) {
        mOrientation = orientation;
        return this;
    }

    public SelectionCreator thumbnailScale(float scale) {
        mThumbnailScale = scale;
        return this;
    }

    public SelectionCreator imageEngine(ImageEngine imageEngine) {
        mImageEngine = imageEngine;
        return this;
    }

    /**
     * Starts the system's image picker from the activity; several images may be picked when
     * maxSelectable is above 1. The result comes to the activity's onActivityResult.
     */
    public void forResult(int requestCode) {
        String[] mimeTypes = new String[mMimeTypes.size()];
        int i = 0;
        for (MimeType mimeType : mMimeTypes) {
            mimeTypes[i++] = mimeType.toString();
        }
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("image/*");
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes);
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, mMaxSelectable > 1);
        mMatisse.getActivity().startActivityForResult(intent, requestCode);
    }
}

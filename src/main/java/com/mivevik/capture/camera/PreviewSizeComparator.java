/*
 * Orders camera sizes by pixel area, smallest first; for example, 640x480 (307200) sorts before
 * 1280x720 (921600).
 */
package com.mivevik.capture.camera;

import android.hardware.Camera;

import java.util.Comparator;

public final class PreviewSizeComparator implements Comparator
{
  @Override
  public final int compare(Object first, Object second)
  {
    Camera.Size firstSize = (Camera.Size)first;
    Camera.Size secondSize = (Camera.Size)second;
    return firstSize.width * firstSize.height - secondSize.width * secondSize.height;
  }
}

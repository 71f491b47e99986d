// Stand-in for PhotoView (com.github.chrisbanes:PhotoView, not served here): told of each finger drag on the photo.
package com.github.chrisbanes.photoview;

public interface OnViewDragListener {

    /**
     * dx and dy are the distances moved since the last drag event, in pixels.
     */
    void onDrag(float dx, float dy);
}

/*
 * Draws an animated gradient band over its bounds, configured by a ShimmerSettings. setShimmer
 * picks the blend mode, builds the shader for the current bounds and rebuilds the animator.
 * onBoundsChange resizes maskRect, rebuilds the shader and tries to start the animation. While it
 * runs, each animator tick invalidates the drawable, and draw shifts the shader through
 * shaderMatrix by the animated fraction, direction and tilt. Nothing is drawn until both settings
 * and a shader exist, and a shader needs non-zero bounds.
 */
package app.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.facebook.shimmer.Shimmer;
import com.facebook.shimmer.ShimmerSettings;

public final class ShimmerDrawable extends Drawable {
    
    /**
     * Each animation frame invalidates the drawable, so draw runs again with the new fraction.
     * updateAnimator attaches this same listener to every new animator.
     */
    public final ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            ShimmerDrawable.this.invalidateSelf();
        }
    };
    /**
     * Null until setShimmer is given non-null settings, and replaced on each updateAnimator.
     */
    public ValueAnimator animator;
    /**
     * Paints the gradient over maskRect. Its transfer mode comes from setShimmer and its shader
     * from updateShader.
     */
    public final Paint maskPaint = new Paint();
    /**
     * Matches the bounds' size but sits at origin 0,0, and is set in onBoundsChange.
     */
    public final Rect maskRect = new Rect();
    /**
     * Reused across frames. draw resets it before setting the rotation and translation, so no
     * earlier frame's transform carries over.
     */
    public final Matrix shaderMatrix = new Matrix();
    public ShimmerSettings shimmer;

    @Override
    public void setAlpha(int alpha) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    public ShimmerDrawable() {
        this.maskPaint.setAntiAlias(true);
    }

    public boolean isAnimating() {
        return this.animator != null && this.animator.isStarted();
    }

    public void startShimmer() {
        if (this.animator != null && !this.animator.isStarted()) {
            // Starting needs shimmer.autoStart and an attached callback, because invalidateSelf
            // reaches nothing without one; onBoundsChange retries the start.
            if (this.shimmer != null && this.shimmer.autoStart && getCallback() != null) {
                this.animator.start();
            }
        }
    }

    public void stopShimmer() {
        // Cancelling keeps the animator in place, so startShimmer can run it again later.
        if (this.animator != null && isAnimating()) {
            this.animator.cancel();
        }
    }

    /**
     * A fraction of 0 gives start and 1 gives end; lerp(-100, 100, 0.25) is -50.
     */
    public final float lerp(float start, float end, float fraction) {
        return start + ((end - start) * fraction);
    }

    public void setShimmer(ShimmerSettings shimmer) {
        this.shimmer = shimmer;
        if (shimmer != null) {
            // With alphaShimmer, DST_IN keeps the content already drawn and scales it by the
            // gradient's alpha. Otherwise SRC_IN paints the gradient colors only where content
            // exists.
            this.maskPaint.setXfermode(new PorterDuffXfermode(this.shimmer.alphaShimmer ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN));
        }
        // updateAnimator starts the new animator only if the old one was running, so changing the
        // settings does not start a stopped shimmer.
        updateShader();
        updateAnimator();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.shimmer != null && this.maskPaint.getShader() != null) {
            // The tilt lengthens the travel. For a 200 by 100 rect at tilt 0, tan is 0, so width
            // is 200 and height is 100. A left-to-right sweep then moves translateX from -200 at
            // fraction 0, through 0 at 0.5, to 200 at 1.
            float tan = (float) Math.tan(Math.toRadians(this.shimmer.tilt));
            float height = this.maskRect.height() + this.maskRect.width() * tan;
            float width = this.maskRect.width() + tan * this.maskRect.height();
            float translateX = 0.0f;
            // Without an animator the fraction is 0, so the band stays at its start position.
            float animatedFraction = this.animator != null ? this.animator.getAnimatedFraction() : 0.0f;
            int direction = this.shimmer.direction;
            float translateY;
            // Vertical directions sweep vertically, right-to-left and any other value horizontally
            if (direction != Shimmer.Direction.TOP_TO_BOTTOM) {
                if (direction != Shimmer.Direction.RIGHT_TO_LEFT) {
                    if (direction == Shimmer.Direction.BOTTOM_TO_TOP) {
                        translateY = lerp(height, -height, animatedFraction);
                    } else {
                        translateX = lerp(-width, width, animatedFraction);
                        translateY = 0.0f;
                    }
                } else {
                    translateX = lerp(width, -width, animatedFraction);
                    translateY = 0.0f;
                }
            } else {
                // Top to bottom runs from -height to +height, and bottom to top runs the reverse path.
                translateY = lerp(-height, height, animatedFraction);
            }
            // The rotation about the rect's center is set first. The sweep offset is then
            // post-concatenated, so it is applied after the rotation and is not itself rotated.
            this.shaderMatrix.reset();
            this.shaderMatrix.setRotate(this.shimmer.tilt, this.maskRect.width() / 2.0f, this.maskRect.height() / 2.0f);
            this.shaderMatrix.postTranslate(translateX, translateY);
            this.maskPaint.getShader().setLocalMatrix(this.shaderMatrix);
            canvas.drawRect(this.maskRect, this.maskPaint);
        }
    }

    public final void updateShader() {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // With zero-sized bounds the previous shader, or none, stays in place, and draw keeps
        // skipping until real bounds arrive.
        if (width != 0 && height != 0) {
            if (this.shimmer != null) {
                // The band's size is derived from the bounds by shimmer.width and shimmer.height.
                int scaledWidth = this.shimmer.width(width);
                int scaledHeight = this.shimmer.height(height);
                Shader shader;
                if (this.shimmer.shape != Shimmer.Shape.RADIAL) {
                    int direction = this.shimmer.direction;
                    // For a vertical direction the gradient runs down the y axis from 0 to
                    // scaledHeight. For any other direction it runs along x from 0 to scaledWidth.
                    boolean vertical = direction == Shimmer.Direction.TOP_TO_BOTTOM || direction == Shimmer.Direction.BOTTOM_TO_TOP;
                    float endX = vertical ? 0 : scaledWidth;
                    float endY = vertical ? scaledHeight : 0;
                    shader = new LinearGradient(0.0f, 0.0f, endX, endY, this.shimmer.colors, this.shimmer.positions, Shader.TileMode.CLAMP);
                } else {
                    // The radius is the larger side divided by the square root of 2, so a 100 by
                    // 50 band gives a radius of about 70.7.
                    shader = new RadialGradient(scaledWidth / 2.0f, scaledHeight / 2.0f, (float) (Math.max(scaledWidth, scaledHeight) / Math.sqrt(2.0d)), this.shimmer.colors, this.shimmer.positions, Shader.TileMode.CLAMP);
                }
                this.maskPaint.setShader(shader);
            }
        }
    }

    public final void updateAnimator() {
        if (this.shimmer == null) {
            return;
        }
        // The old animator is cancelled and stripped of its listeners, so it stops invalidating
        // this drawable. Whether it was running carries over to the new one.
        boolean wasStarted = false;
        if (this.animator != null) {
            wasStarted = this.animator.isStarted();
            this.animator.cancel();
            this.animator.removeAllUpdateListeners();
        }
        // The duration covers animationDuration plus repeatDelay. draw reads only the animated
        // fraction, which spans 0 to 1 over that whole duration.
        this.animator = ValueAnimator.ofFloat(0.0f, (this.shimmer.repeatDelay / this.shimmer.animationDuration) + 1.0f);
        this.animator.setRepeatMode(this.shimmer.repeatMode);
        this.animator.setRepeatCount(this.shimmer.repeatCount);
        this.animator.setDuration(this.shimmer.animationDuration + this.shimmer.repeatDelay);
        this.animator.addUpdateListener(this.animatorUpdateListener);
        if (wasStarted) {
            this.animator.start();
        }
    }

    @Override
    public int getOpacity() {
        return (this.shimmer == null || !(this.shimmer.clipToChildren || this.shimmer.alphaShimmer))
                ? PixelFormat.OPAQUE : PixelFormat.TRANSLUCENT;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        // maskRect takes the new size at origin 0,0, and the shader is rebuilt because its size
        // follows the bounds. startShimmer is tried again now that the drawable has a size.
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        this.maskRect.set(0, 0, width, height);
        updateShader();
        startShimmer();
    }
}

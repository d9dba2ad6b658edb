package app.shimmer;

import android.animation.ValueAnimator;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RadialGradient;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;

import com.facebook.shimmer.a_2;

/**
 * Draws a gradient mask over its bounds, moved along one axis by the animator's progress.
 */
public final class ShimmerDrawable extends Drawable {
    
    public final ValueAnimator.AnimatorUpdateListener animatorUpdateListener = new ValueAnimator.AnimatorUpdateListener() {
        @Override
        public void onAnimationUpdate(ValueAnimator valueAnimator) {
            // Every animator frame redraws, so draw reads the current fraction.
            ShimmerDrawable.this.invalidateSelf();
        }
    };
    public ValueAnimator animator;
    public final Paint maskPaint = new Paint();
    public final Rect maskRect = new Rect();
    public final Matrix shaderMatrix = new Matrix();
    public a_2 shimmer;

    @Override
    public void setAlpha(int i) {
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
    }

    public ShimmerDrawable() {
        this.maskPaint.setAntiAlias(true);
    }

    public boolean isAnimating() {
        ValueAnimator valueAnimator = this.animator;
        return valueAnimator != null && valueAnimator.isStarted();
    }

    public void startShimmer() {
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null && !valueAnimator.isStarted()) {
            a_2 shimmer = this.shimmer;
            // Starting needs shimmer.p and an attached callback, because invalidateSelf reaches
            // nothing without one; onBoundsChange retries the start.
            if (shimmer != null && shimmer.p && getCallback() != null) {
                this.animator.start();
            }
        }
    }

    public void stopShimmer() {
        if (this.animator != null && isAnimating()) {
            this.animator.cancel();
        }
    }

    /**
     * A fraction of 0 gives f and 1 gives f2; lerp(-100, 100, 0.25) is -50.
     */
    public final float lerp(float f, float f2, float f3) {
        return f + ((f2 - f) * f3);
    }

    public void setShimmer(a_2 shimmer) {
        this.shimmer = shimmer;
        if (shimmer != null) {
            // DST_IN keeps existing canvas pixels where the mask is opaque; SRC_IN paints the mask
            // only where pixels already exist.
            this.maskPaint.setXfermode(new PorterDuffXfermode(this.shimmer.q ? PorterDuff.Mode.DST_IN : PorterDuff.Mode.SRC_IN));
        }
        // The shader is rebuilt before the animator, and the animator keeps its previous running
        // state.
        updateShader();
        updateAnimator();
        invalidateSelf();
    }

    @Override
    public void draw(Canvas canvas) {
        if (this.shimmer != null && this.maskPaint.getShader() != null) {
            // The tilt lengthens the travel: 200x100 bounds at 45 degrees give 300 on both axes,
            // so the band fully leaves the rect.
            float tan = (float) Math.tan(Math.toRadians((double) this.shimmer.n));
            float height = ((float) this.maskRect.height()) + (((float) this.maskRect.width()) * tan);
            float width = ((float) this.maskRect.width()) + tan * ((float) this.maskRect.height());
            ValueAnimator valueAnimator = this.animator;
            float translateX = 0.0f;
            // With no animator the fraction is 0, so the band rests at its start position.
            float animatedFraction = valueAnimator != null ? valueAnimator.getAnimatedFraction() : 0.0f;
            int direction = this.shimmer.d;
            float translateY;
            // Directions 1 and 3 sweep vertically, 2 and any other value sweep horizontally
            if (direction != 1) {
                if (direction != 2) {
                    if (direction == 3) {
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
                // Direction 1 runs from -height to +height, and direction 3 runs the reverse path.
                translateY = lerp(-height, height, animatedFraction);
            }
            this.shaderMatrix.reset();
            // The rotation is about the mask centre and the translation is applied afterwards, so
            // the sweep follows screen axes, not the tilted ones.
            this.shaderMatrix.setRotate(this.shimmer.n, ((float) this.maskRect.width()) / 2.0f, ((float) this.maskRect.height()) / 2.0f);
            this.shaderMatrix.postTranslate(translateX, translateY);
            this.maskPaint.getShader().setLocalMatrix(this.shaderMatrix);
            canvas.drawRect(this.maskRect, this.maskPaint);
        }
    }

    public final void updateShader() {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // With zero width or height the old shader stays; if none exists, draw paints nothing.
        if (width != 0 && height != 0) {
            a_2 shimmer = this.shimmer;
            if (shimmer != null) {
                int scaledWidth = shimmer.d(width);
                int scaledHeight = this.shimmer.a(height);
                int shape = this.shimmer.g;
                Shader shader;
                if (shape != 1) {
                    int direction = this.shimmer.d;
                    boolean vertical = direction == 1 || direction == 3;
                    // The gradient axis matches the sweep axis chosen in draw for the same
                    // direction.
                    float endX = vertical ? 0 : scaledWidth;
                    float endY = vertical ? scaledHeight : 0;
                    shader = new LinearGradient(0.0f, 0.0f, endX, endY, this.shimmer.b, this.shimmer.a, Shader.TileMode.CLAMP);
                } else {
                    // The radius is the larger side over root 2: a 200x100 area gives about 141.4.
                    shader = new RadialGradient(((float) scaledWidth) / 2.0f, ((float) scaledHeight) / 2.0f, (float) (((double) Math.max(scaledWidth, scaledHeight)) / Math.sqrt(2.0d)), this.shimmer.b, this.shimmer.a, Shader.TileMode.CLAMP);
                }
                this.maskPaint.setShader(shader);
            }
        }
    }

    public final void updateAnimator() {
        if (this.shimmer == null) {
            return;
        }
        boolean wasStarted = false;
        ValueAnimator valueAnimator = this.animator;
        if (valueAnimator != null) {
            wasStarted = valueAnimator.isStarted();
            this.animator.cancel();
            // Stripping listeners from the cancelled animator stops it from triggering further
            // redraws.
            this.animator.removeAllUpdateListeners();
        }
        this.animator = ValueAnimator.ofFloat(new float[]{0.0f, (this.shimmer.u / this.shimmer.t) + 1.0f});
        this.animator.setRepeatMode(this.shimmer.s);
        this.animator.setRepeatCount(this.shimmer.r);
        ValueAnimator newAnimator = this.animator;
        a_2 shimmer = this.shimmer;
        newAnimator.setDuration(shimmer.t + shimmer.u);
        this.animator.addUpdateListener(this.animatorUpdateListener);
        // The new animator starts only if the old one was running.
        if (wasStarted) {
            this.animator.start();
        }
    }

    @Override
    public int getOpacity() {
        a_2 shimmer = this.shimmer;
        // -1 is PixelFormat.OPAQUE and -3 is PixelFormat.TRANSLUCENT.
        return (shimmer == null || !(shimmer.o || this.shimmer.q)) ? -1 : -3;
    }

    @Override
    public void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        int width = rect.width();
        int height = rect.height();
        // The mask sits at the origin at the new size, whatever the rect's offset.
        this.maskRect.set(0, 0, width, height);
        updateShader();
        startShimmer();
    }
}

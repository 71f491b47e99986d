package app.loading;

/**
 * Loading indicator styles; the name is passed to AVLoadingIndicatorView.setIndicator.
 */
public enum IndicatorType {
    BallPulseIndicator,
    BallBeatIndicator,
    BallSpinFadeLoaderIndicator,
    LineScaleIndicator
}

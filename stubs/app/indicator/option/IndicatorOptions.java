// Stand-in for zhpan's ViewPager indicator options, which the code imports under the package app.indicator.option (not served on Maven Central).
package app.indicator.option;

/** Slider sizes of a page indicator, in pixels; IndicatorUtils reads them to place each slider. */
public class IndicatorOptions {
    public float normalSliderWidth;
    public float sliderGap;
}

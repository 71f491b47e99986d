package app.presenter;

import app.network.MessageView;

/**
 * 位置视图
 */
public interface LocationView extends MessageView {
    /**
     * 显示状态
     *
     * @param isFirst  第一个标志
     * @param isDark   第二个标志
     * @param latitude 数值
     * @param name     名字
     */
    void showStatus(boolean isFirst, boolean isDark, double latitude, String name);
    /**
     * 显示位置
     *
     * @param longitude 经度
     * @param latitude  纬度
     * @param speed     速度
     */
    void showLocation(double longitude, double latitude, double speed);

    /**
     * 显示图点
     *
     * @param vin       标识
     * @param longitude 经度
     * @param latitude  纬度
     */
    void showPoint(String vin, double longitude, double latitude);

    /**
     * 显示比率
     *
     * @param zoom 比率
     */
    void showRate(double zoom);
}

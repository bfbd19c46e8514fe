/*
 * Plain holder for one location result, filled by LocationHelper's listener and passed to
 * LocationCallback; fields are public and unchecked.
 */
package app.location;

public class LocationInfo {
    /**
     * 纬度
     */
    public double latitude;

    /**
     * 经度
     */
    public double longitude;

    /**
     * 地址信息，需要地址时才会有数据
     */
    public String address;

    /**
     * 定位时间
     */
    public String locationTime;

    /**
     * 省信息
     */
    public String province;

    /**
     * 市信息
     */
    public String city;

    /**
     * 区县信息
     */
    public String district;

    /**
     * 街道信息
     */
    public String street;

    /**
     * 精度，取自定位结果的误差半径（米）
     */
    public double accuracy;

    /**
     * 定位模式
     * 1=GPS
     * 5=网络
     * 8=缓存或脱机
     * 定位失败时为定位结果的类型值
     */
    public int locationMode;

    /**
     * Prints every field; a null string prints as the word null inside the quotes, for example
     * address='null'.
     */
    @Override
    public String toString() {
        return "Location{" +
                "latitude=" + latitude +
                ", longitude=" + longitude +
                ", address='" + address + '\'' +
                ", locationTime='" + locationTime + '\'' +
                ", province='" + province + '\'' +
                ", city='" + city + '\'' +
                ", district='" + district + '\'' +
                ", street='" + street + '\'' +
                ", accuracy=" + accuracy +
                ", locationMode=" + locationMode +
                '}';
    }
}

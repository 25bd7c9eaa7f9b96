/*
 * Read-only view of one forecast day for the daily views. Most values come as ready display
 * strings, while AQI, wind speed, time and the logo stay numeric and the style and level come as
 * enums. The tests show DailyForecastItem implementing it over a BeanItem; for example, 101325 Pa
 * becomes "1013hPa".
 */
package app.weather.daily;

import app.weather.main.data.remote.bean.WeatherBean.BeanDaily.BeanItem.BeanAstro;
import app.weather.main.ui.home.style.AqiLevel;
import app.weather.main.ui.home.style.WeatherAnimStyle;

/**
 * One day of the forecast, as the daily views show it.
 */
public interface DailyForecast {

    WeatherAnimStyle getAnimStyle();

    double getAqiValue();

    String getPressureAvg();

    long getTime();

    String getHumidityAvg();

    String getCarWashingDesc();

    String getColdRiskDesc();

    String getVisibility();

    String getSkyconAllDay();

    String getWindDirectionDesc();

    String getTemperatureAvg();

    String getTemperatureRangeText();

    /**
     * A drawable resource id; per the tests, it is the day's WeatherLogo iconRes, such as
     * R.drawable.weather_logo_partly_cloudy_day.
     */
    int getLogoCode();

    AqiLevel getAqiLevel();

    String getUltravioletLevel();

    BeanAstro getAstro();

    double getWindSpeedAvg();

    String getUltravioletDesc();

    String getWindDescription();

    String getCloudRate();

    String getDressingDesc();
}

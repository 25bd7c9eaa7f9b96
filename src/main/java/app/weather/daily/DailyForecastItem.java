/*
 * Adapts one daily forecast bean to the DailyForecast interface, mostly by passing each getter
 * through to the wrapped item's matching field or preformatted string. The night flag chooses
 * which half-day skycon drives both the animation style and the logo icon. Only the wind
 * description, temperature range and AQI level are built here. Both fields are public and mutable,
 * so every getter reads whatever item and flag hold at call time.
 */
package app.weather.daily;

import app.weather.main.data.remote.bean.WeatherBean.BeanDaily.BeanItem;
import app.weather.main.data.remote.bean.WeatherBean.BeanDaily.BeanItem.BeanAstro;
import app.weather.main.data.remote.bean.WeatherBean.BeanDaily.BeanItem.BeanDirectionAvg;
import app.weather.main.data.remote.bean.WeatherBean.BeanDaily.BeanItem.BeanSpeedMax;
import app.weather.main.data.remote.bean.WeatherBean.BeanDaily.BeanItem.BeanSpeedMin;
import app.weather.main.ui.home.style.AqiLevel;
import app.weather.main.ui.home.style.WeatherAnimStyle;

import java.text.MessageFormat;

public final class DailyForecastItem implements DailyForecast {

    /**
     * Source of every value returned; getters dereference it without a null check.
     */
    public BeanItem item;
    // true selects the 20h-32h skycon instead of the 08h-20h one
    public boolean night;

    public DailyForecastItem(BeanItem item, boolean night) {
        this.item = item;
        this.night = night;
    }

    @Override
    public WeatherAnimStyle getAnimStyle() {
        // The same skycon choice as getLogoCode, so animation and icon always describe the same
        // half of the day.
        return (night ? item.getSkycon_20h_32h() : item.getSkycon_08h_20h()).getAnimstyle();
    }

    @Override
    public double getAqiValue() {
        return item.getAqi().getValue();
    }

    @Override
    public String getPressureAvg() {
        return item.getPressureAvgFormat();
    }


    @Override
    public long getTime() {
        return item.getTime();
    }

    @Override
    public String getHumidityAvg() {
        return item.getHumidityAvgFormat();
    }

    @Override
    public String getCarWashingDesc() {
        return item.getCar_washing().getDesc();
    }

    @Override
    public String getColdRiskDesc() {
        return item.getCold_risk().getDesc();
    }

    @Override
    public String getVisibility() {
        return item.getVisibilityAvgFormat();
    }

    @Override
    public String getSkyconAllDay() {
        return item.get15SkyconAllDay();
    }

    @Override
    public String getWindDirectionDesc() {
        return item.getDirection_avg().getDesc();
    }

    @Override
    public String getTemperatureAvg() {
        return item.getTemperatureAvgFormat();
    }


    @Override
    public String getTemperatureRangeText() {
        // Max comes first, then min, each rounded to a whole number with no grouping, e.g. 28.6
        // and 19.2 give "29/19°".
        return MessageFormat.format("{0,number,0}/{1,number,0}\u00B0", item.getTemperatureMax(), item.getTemperatureMin());
    }

    @Override
    public int getLogoCode() {
        return night ? item.getSkycon_20h_32h().getLogo().getIconRes() : item.getSkycon_08h_20h().getLogo().getIconRes();
    }

    @Override
    public AqiLevel getAqiLevel() {
        // Derived from getAqiValue rather than stored, so it tracks the current item.
        return AqiLevel.Companion.fromValue(getAqiValue());
    }

    @Override
    public String getUltravioletLevel() {
        // Returns the same description as getUltravioletDesc.
        return item.getUltraviolet().getDesc();
    }

    @Override
    public BeanAstro getAstro() {
        return item.getAstro();
    }

    @Override
    public double getWindSpeedAvg() {
        return item.getSpeed_avg().getValue();
    }

    @Override
    public String getUltravioletDesc() {
        return item.getUltraviolet().getDesc();
    }

    /**
     * Builds "direction + speed range + 级" from the averaged direction and the min/max speed
     * strings.
     */
    @Override
    public String getWindDescription() {
        String windDescription;

        BeanDirectionAvg direction_avg = item.getDirection_avg();
        BeanSpeedMax speed_max = item.getSpeed_max();
        BeanSpeedMin speed_min = item.getSpeed_min();

        // If any of the three parts is absent, the result is an empty string rather than null.
        if (direction_avg != null && speed_max != null && speed_min != null) {
            String direction = item.getDirection_avg().getDesc();
            String minSpeed = item.getSpeed_min().getValue();
            String maxSpeed = item.getSpeed_max().getValue();
            // Equal speeds collapse to one value: direction "东北风" with min and max "3" gives
            // "东北风3级", while min "3" and max "5" give "东北风3-5级".
            if (minSpeed.equals(maxSpeed)) {
                windDescription = MessageFormat.format("{0}{1}级", direction, minSpeed);
            } else {
                windDescription = MessageFormat.format("{0}{1}-{2}级", direction, minSpeed, maxSpeed);
            }
        } else {
            windDescription = "";
        }

        return windDescription;
    }

    @Override
    public String getCloudRate() {
        // Unlike the wind description, a missing cloud rate yields null, not an empty string.
        if (item.getCloudrate() != null) {
            return item.getCloudrate().getValueStr();
        }
        return null;
    }

    @Override
    public String getDressingDesc() {
        return item.getDressing().getDesc();
    }
}

/*
 * Gives a night-mode owner a value of 1 or 2 from one of two sources. Mode 0 reads the
 * PowerManager's power-save state. Mode 1 uses a TwilightTracker: it gets the newest allowed
 * location, works out sunrise and sunset around now, and caches the day/night answer in the
 * tracker's state until a computed next update time.
 */
package unnamed;

import android.content.Context;
import android.location.Location;
import android.os.PowerManager;

import java.util.Calendar;

public final class DayNightPowerPolicy extends ReceiverRegistrar {
    public final Object source;
    public final NightModeDelegate owner;
    public final int mode;

    public DayNightPowerPolicy(NightModeDelegate nightModeDelegate, TwilightTracker tracker) {
        super(nightModeDelegate);
        mode = 1;
        this.owner = nightModeDelegate;
        this.source = tracker;
    }

    public DayNightPowerPolicy(NightModeDelegate nightModeDelegate, Context context) {
        super(nightModeDelegate);
        mode = 0;
        this.owner = nightModeDelegate;
        // The PowerManager is taken from the application context, so this object does not keep
        // whichever context was passed in.
        this.source = (PowerManager) context.getApplicationContext().getSystemService("power");
    }

    // Mode 0 follows the power-save state, mode 1 the computed day/night state.
    @Override
    public final int getFilterKind() {
        switch (mode) {
            case 0:
                // Power-save mode gives 2, normal power gives 1.
                return !((PowerManager) this.source).isPowerSaveMode() ? 1 : 2;
            default:
                TwilightTracker tracker = (TwilightTracker) source;
                SampleState state = (SampleState) tracker.state;
                // The cached answer is reused until lastUpdateTime passes; only then is the
                // location and sun calculation done again.
                if (state.lastUpdateTime <= System.currentTimeMillis()) {
                    // Each provider is read only when checkPermission returns 0 for its
                    // permission; otherwise that location is treated as null.
                    Location networkLocation = ViewFinder.checkPermission((Context) tracker.context, "android.permission.ACCESS_COARSE_LOCATION") == 0 ? tracker.lastKnownLocation("network") : null;
                    Location gpsLocation = ViewFinder.checkPermission((Context) tracker.context, "android.permission.ACCESS_FINE_LOCATION") == 0 ? tracker.lastKnownLocation("gps") : null;
                    // When both locations exist the one with the later timestamp wins; otherwise
                    // whichever is non-null is used.
                    Location location = (gpsLocation == null || networkLocation == null) ? gpsLocation != null ? gpsLocation : networkLocation : gpsLocation.getTime() > networkLocation.getTime() ? gpsLocation : networkLocation;
                    if (location == null) {
                        int hour = Calendar.getInstance().get(11);
                        // With no location, hours 22 through 5 count as night (2) and hours 6
                        // through 21 as day (1), and the cached state is left unchanged.
                        return (hour < 6 || hour >= 22) ? 2 : 1;
                    }
                    SampleState state2 = (SampleState) tracker.state;
                    long currentTimeMillis = System.currentTimeMillis();
                    if (SunTimesCalculator.instance == null) {
                        SunTimesCalculator.instance = new SunTimesCalculator();
                    }
                    SunTimesCalculator calculator = SunTimesCalculator.instance;
                    calculator.calculate(location.getLatitude(), location.getLongitude(), currentTimeMillis - 86400000L);
                    calculator.calculate(location.getLatitude(), location.getLongitude(), currentTimeMillis);
                    // isNight, sunrise and sunset come from the calculation for the current time;
                    // the following run for one day later provides only nextSunrise.
                    boolean isNight = calculator.state == 1;
                    long sunrise = calculator.sunrise;
                    long sunset = calculator.sunset;
                    calculator.calculate(location.getLatitude(), location.getLongitude(), currentTimeMillis + 86400000L);
                    long nextSunrise = calculator.sunrise;
                    long nextUpdate;
                    // Example: at 15:00 with sunrise 06:30 and sunset 19:45, now is after sunrise
                    // but not after sunset, so the next update is 19:45 plus one minute, 19:46.
                    if (sunrise != -1L && sunset != -1L) {
                        if (currentTimeMillis > sunset) {
                            nextUpdate = nextSunrise;
                        } else if (currentTimeMillis > sunrise) {
                            nextUpdate = sunset;
                        } else {
                            nextUpdate = sunrise;
                        }
                        nextUpdate += 60000L;
                    } else {
                        // A sunrise or sunset of -1 has no usable time, so the state is checked
                        // again 12 hours later.
                        nextUpdate = currentTimeMillis + 43200000L;
                    }
                    state2.enabled = isNight;
                    state2.lastUpdateTime = nextUpdate;
                }
                return state.enabled ? 2 : 1;
        }
    }
}

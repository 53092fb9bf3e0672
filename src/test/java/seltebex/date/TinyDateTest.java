/*
 * Tests TinyDate's text forms. Each accepted form must load, show and save as the same text, and
 * dates must order as on the calendar. Today's month and day must follow the default time zone at
 * each call, and malformed text must be rejected.
 */
package seltebex.date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.Calendar;
import java.util.TimeZone;

import org.junit.Test;

public class TinyDateTest {

    @Test
    public void loadSaveAndCaptionOfEachForm() {
        // Each pair is an input and its expected caption and saved text. Forms before the common
        // era save with a minus sign, so 紀元前300年 becomes -300年. Reloading the saved text must give
        // the same caption.
        String[][] forms = new String[][] {
            {"紀元前300年", "-300年"}, {"前3世紀", "-3世紀"}, {"2000年頃", "2000年頃"},
            {"21世紀", "21世紀"}, {"1990年代", "1990年代"}, {"2000年夏", "2000年夏"},
            {"2000年3月", "2000年3月"}, {"2000年3月15日", "2000年3月15日"}, {"前3世紀頃", "-3世紀頃"}};
        for (int i = 0; i < forms.length; i++) {
            TinyDate date = TinyDate.load(forms[i][0]);
            assertEquals(forms[i][1], date.getCaption());
            assertEquals(forms[i][1], date.save());
            assertEquals(date.getCaption(), TinyDate.load(date.save()).getCaption());
        }
        // 現在 loads as the shared TinyNow instance, which saves back as 現在.
        assertSame(TinyNow.get(), TinyDate.load("現在"));
        assertEquals("現在", TinyNow.get().save());
    }

    @Test
    public void compareToFollowsTheCalendar() {
        String[] ordered = new String[] {"紀元前300年", "1990年代", "2000年", "2000年1月", "2000年3月15日", "2000年夏", "21世紀"};
        for (int i = 1; i < ordered.length; i++) {
            assertTrue(ordered[i], TinyDate.load(ordered[i - 1]).compareTo(TinyDate.load(ordered[i])) < 0);
        }
        // An approximate year compares equal to the plain year, so 頃 does not change the order.
        assertEquals(0, TinyDate.load("2000年頃").compareTo(TinyDate.load("2000年")));
    }

    @Test
    public void todayIsReadAtEachCall() {
        TimeZone zone = TimeZone.getDefault();
        try {
            // These zones are 26 hours apart, so their calendar dates always differ.
            String[] zones = new String[] {"Etc/GMT+12", "Etc/GMT-14"};
            for (int i = 0; i < zones.length; i++) {
                // The zone changes between calls, so getToday passes only if it reads the clock
                // again each time.
                TimeZone.setDefault(TimeZone.getTimeZone(zones[i]));
                Calendar now = Calendar.getInstance();
                assertEquals(zones[i], Tiny365Days.get(now.get(Calendar.MONTH) + 1, now.get(Calendar.DAY_OF_MONTH)),
                        Tiny365Days.getToday());
            }
        } finally {
            // Restoring the original zone keeps later tests in the same JVM unaffected.
            TimeZone.setDefault(zone);
        }
    }

    @Test
    public void loadRejectsWhatItCannotRead() {
        // Each string must throw IllegalArgumentException, for example when a marker is out of
        // place, as in 300前年, or when letters appear.
        String[] bad = new String[] {"300前年", "300紀元前年", "2000頃年", "abc", "2000x年", "1995年代"};
        for (int i = 0; i < bad.length; i++) {
            try {
                TinyDate.load(bad[i]);
                fail(bad[i]);
            } catch (IllegalArgumentException e) {
                // NumberFormatException is one too.
            }
        }
    }

}

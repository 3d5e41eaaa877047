/*
 * Checks the MoneyFormat that MoneyFormatFactoryImpl builds for a currency made in the test:
 * locale grouping, dropped zero fractions, price ranges, the free label for zero, and the
 * short-name fallback.
 */
package com.elsanor.mobifitnessdemo.domain.model.utils;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import com.elsanor.mobifitnessdemo.R;
import com.elsanor.mobifitnessdemo.database.Currency;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MoneyFormatTest {

    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Only the iso code, short name and locale are set, other fields are empty, and the factory
     * receives the currency through a supplier.
     */
    private MoneyFormat format(String isoCode, String shortName, String locale) {
        Currency currency = new Currency(isoCode, "", "", "", shortName, locale);
        return new MoneyFormatFactoryImpl(context).getMoneyFormat(() -> currency);
    }

    @Test
    public void pricesFollowTheCurrencyLocaleWithoutZeroPennies() {
        MoneyFormat dollars = format("USD", "$", "en_US");
        assertEquals("$1,500", dollars.format(1500, false));
        // 12.5 keeps its one decimal; only a zero fraction is dropped.
        assertEquals("$12.5", dollars.format(12.5, false));
        assertEquals("$10 - $20", dollars.format(10, 20, false));
        // Equal bounds collapse into a single price.
        assertEquals("$20", dollars.format(20, 20, false));
    }

    @Test
    public void zeroIsFreeOnlyWhenAskedAndUnknownCurrenciesUseTheirShortName() {
        MoneyFormat dollars = format("USD", "$", "en_US");
        assertEquals(context.getString(R.string.cost_free), dollars.format(0, true));
        assertEquals("$0", dollars.format(0, false));
        // A null amount gives an empty string even when zero would be shown as free.
        assertEquals("", dollars.format(null, true));

        // With no iso code or locale, the short name follows the number and grouping still
        // applies.
        assertEquals("1,500 pts", format("", "pts", "").format(1500, false));
    }
}

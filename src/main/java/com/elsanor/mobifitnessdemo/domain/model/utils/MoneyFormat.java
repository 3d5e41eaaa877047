package com.elsanor.mobifitnessdemo.domain.model.utils;

import java.text.DecimalFormat;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Formats amounts of money in a currency.
 */
public interface MoneyFormat {

    @NonNull String getCurrencyCode();

    /**
     * A null number gives ""; with zeroAsFree a zero amount reads "free".
     */
    @NonNull String format(@Nullable Number number, boolean zeroAsFree);

    @NonNull
    default String format(@Nullable Number number) {
        return format(number, false);
    }

    /**
     * A range "min - max", or one amount when both are equal.
     */
    @NonNull String format(@NonNull Number minValue, @NonNull Number maxValue, boolean zeroAsFree);

    @NonNull DecimalFormat getPriceDisplayFormat();
}

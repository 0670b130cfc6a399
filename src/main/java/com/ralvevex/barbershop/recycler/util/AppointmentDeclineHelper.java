/*
 * Styles an appointment's decline TextView by its booking status, in two visual variants. Both
 * public methods switch on the status and call initButton, which sets background, click listener,
 * text color and text in one place. Only BOOKED gets a background drawable and the caller's click
 * action; CANCELED, ON_CANCEL_REVIEW and COMPLETED show a status label with no background and no
 * listener.
 */
package com.ralvevex.barbershop.recycler.util;

import android.view.View;
import android.widget.TextView;

import com.ralvevex.barbershop.R;
import com.ralvevex.barbershop.fragment.bookingV2.model.AppointmentResponse;

import java.util.Objects;

public class AppointmentDeclineHelper {

    /**
     * Passing 0 to setBackgroundResource removes the view's background.
     */
    private static final int NO_DRAWABLE_RES = 0;

    public static void initDeclineButtonBlueberry(TextView decline,
                                                  AppointmentResponse appointment,
                                                  View.OnClickListener declineAction) {
        // A null status throws NullPointerException; a status matched by no case leaves the view
        // exactly as it was.
        switch (Objects.requireNonNull(appointment.getBookingStatus())) {
            case BOOKED:
                initButton(decline, R.drawable.grey_button, declineAction,
                        R.color.appointment_status_booked_blueberry, R.string.DECLINE);
                break;
            case CANCELED:
                // Null listener replaces whatever listener an earlier BOOKED binding set.
                initButton(decline, NO_DRAWABLE_RES, null,
                        R.color.appointment_status_canceled_blueberry, R.string.CANCELED);
                break;
            case ON_CANCEL_REVIEW:
                initButton(decline, NO_DRAWABLE_RES, null,
                        R.color.appointment_status_pending_blueberry, R.string.PENDING);
                break;
            case COMPLETED:
                initButton(decline, NO_DRAWABLE_RES, null,
                        R.color.appointment_status_completed_blueberry, R.string.COMPLETED);
                break;
        }
    }

    private static void initButton(TextView target,
                                   int drawableRes,
                                   View.OnClickListener onClickListener,
                                   int colorRes,
                                   int textRes) {
        target.setBackgroundResource(drawableRes);
        target.setOnClickListener(onClickListener);
        // Color is resolved through the view's own Resources, so it follows the view's context.
        target.setTextColor(target.getResources().getColor(colorRes));
        target.setText(textRes);
    }

    public static void initDeclineButtonSubstance(TextView decline,
                                                  AppointmentResponse appointment,
                                                  View.OnClickListener declineAction) {
        switch (Objects.requireNonNull(appointment.getBookingStatus())) {
            case BOOKED:
                initButton(decline, R.drawable.round_decline_button_substance, declineAction,
                        R.color.appointment_status_booked_substance, R.string.DECLINE);
                break;
            case CANCELED:
                initButton(decline, NO_DRAWABLE_RES, null,
                        R.color.appointment_status_canceled_substance, R.string.CANCELED);
                // The substance variant also zeroes the padding for label-only statuses; the
                // blueberry variant leaves padding untouched.
                decline.setPadding(0, 0, 0, 0);
                break;
            case ON_CANCEL_REVIEW:
                initButton(decline, NO_DRAWABLE_RES, null,
                        R.color.appointment_status_pending_substance, R.string.PENDING);
                decline.setPadding(0, 0, 0, 0);
                break;
            case COMPLETED:
                initButton(decline, NO_DRAWABLE_RES, null,
                        R.color.appointment_status_completed_substance, R.string.COMPLETED);
                decline.setPadding(0, 0, 0, 0);
                break;
        }
    }
}

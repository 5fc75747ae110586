/*
 * Callback that SmsAdapter invokes with the Sms of the tapped row.
 */
package com.vm.sound.pay.adapters;

import com.vm.sound.pay.models.Sms;

public interface OnSmsClickListener {

	void onClick(Sms sms);
}

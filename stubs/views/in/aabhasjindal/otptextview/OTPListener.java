// Stand-in for the OtpTextView library's listener, which no registry here serves.
package in.aabhasjindal.otptextview;

public interface OTPListener {
    /** Called on each change of the code entered. */
    void onInteractionListener();

    /** Called when all six digits are in. */
    void onOTPComplete(String otp);
}

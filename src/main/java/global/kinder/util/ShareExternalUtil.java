/*
 * Builds invitation share text and a plain-text ACTION_SEND intent from an invitation code, and
 * picks a font size that shrinks with text length; the intent's text comes from
 * getInvitationCodeShareText, which embeds the link from getInvitationUrl.
 */
package global.kinder.util;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public class ShareExternalUtil {

    /**
     * Lengths up to 11 keep 50; lengths 12 to 20 give 57 minus the length (15 gives 50 - 8 = 42,
     * 20 gives 37); anything over 20 drops straight to 12.
     */
    public static int calculateFontSize(String text) {
        int size = 50;
        int length = text.length();
        if (length <= 11)
            return size;
        else if (length > 20) return 12;
        else
            size -= length - 7;
        return size;
    }

    public static String getInvitationCodeShareText(String invitationCode) {
        String fullShareText;
        String shareMessage, shareUrl, codeString;

        shareUrl = getInvitationUrl(invitationCode);
        codeString = "code: " + invitationCode;
        String appLink = "http://onelink.example/app";

        shareMessage = "Let’s use ‘Kinder’ to find a name for our baby!\n\nTo accept my invite, tap the link below or use the code.";

        fullShareText = shareMessage + "\n\n" + shareUrl + "\n" + codeString + "\n\n" + "Download Kinder: " + appLink + " ";
        return fullShareText;

    }

    public static String getInvitationUrl(String invitationCode) {
        return "https://invite.example/accept/" + invitationCode;
    }

    public static Intent getShareExternalIntent(Context context, String invitationCode) {
        // Returns null for a null context or a null or empty code, so callers must check the
        // result before starting it.
        if (context == null || TextUtils.isEmpty(invitationCode))
            return null;

        String shareText;
        shareText = getInvitationCodeShareText(invitationCode);

        Intent sendIntent = new Intent(Intent.ACTION_SEND);
        sendIntent.setType("text/plain");
        sendIntent.putExtra(Intent.EXTRA_SUBJECT, "Join Kinder");
        sendIntent.putExtra(Intent.EXTRA_TEXT, shareText);
        return sendIntent;
    }


}

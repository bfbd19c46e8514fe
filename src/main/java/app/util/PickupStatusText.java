/*
 * Maps a pickup status code to its label: codes 1 and 2 have texts, and every other code returns
 * an empty string.
 */
package app.util;

public class PickupStatusText
{

    public static String statusText(int statusAll)
    {
        String statusText = "";

        switch (statusAll)
        {
            case 1:
                statusText = "待上门";
                break;
            case 2:
                statusText = "待自提";
                break;
        }
        return statusText;
    }
}

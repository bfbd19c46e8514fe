/*
 * Two region level labels, village then town, added in that order when the class loads.
 */
package app.util;

import java.util.ArrayList;
import java.util.List;

public class RegionLevelList
{
    public static List<String> regionLevels = new ArrayList<>();
    static
    {
        regionLevels.add("村级");
        regionLevels.add("镇级");
    }
}

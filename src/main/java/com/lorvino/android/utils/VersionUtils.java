/*
 * Compares dotted numeric version strings part by part and reports whether the first is strictly
 * newer than the second.
 */
package com.lorvino.android.utils;

import java.util.ArrayList;

public class VersionUtils {
    public static Boolean isNewerVersion(String currentVersion, String comparedVersion) {
        // Each part must be a plain integer, or parseInt throws NumberFormatException. Parts
        // compare as numbers, so 1.2.10 counts as newer than 1.2.9.
        String[] currentVersionSplit = currentVersion.split("\\.");
        String[] comparedVersionSplit = comparedVersion.split("\\.");
        ArrayList<Integer> currentVerList = new ArrayList<Integer>();
        ArrayList<Integer> comparedVerList = new ArrayList<Integer>();
        for (String string : currentVersionSplit) {
            currentVerList.add(Integer.parseInt(string));
        }
        for (String string : comparedVersionSplit) {
            comparedVerList.add(Integer.parseInt(string));
        }
        return compareVersionParts(currentVerList, comparedVerList);
    }


    private static Boolean compareVersionParts(ArrayList<Integer> currentVersionSplit, ArrayList<Integer> comparedVersionSplit) {
        // A two-part version gets a third part of 0, so 1.2 equals 1.2.0. Fewer than two parts
        // makes get(1) throw, and any parts beyond the third are ignored.
        if (currentVersionSplit.size() == 2) {
            currentVersionSplit.add(2, 0);
        }
        if (comparedVersionSplit.size() == 2) {
            comparedVersionSplit.add(2, 0);
        }
        Integer currMajorVersion = currentVersionSplit.get(0);
        Integer currMinorVersion = currentVersionSplit.get(1);
        Integer currReviseVersion = currentVersionSplit.get(2);
        Integer comparedMajorVersion = comparedVersionSplit.get(0);
        Integer comparedMinorVersion = comparedVersionSplit.get(1);
        Integer comparedReviseVersion = comparedVersionSplit.get(2);
        Boolean result = false;
        // Example: 1.2 against 1.1.9 gives [1,2,0] and [1,1,9]. The majors tie and minor 2 is
        // greater than 1, so the result is true. Equal or older versions give false.
        if (currMajorVersion > comparedMajorVersion) {
            result = true;
        } else if (currMajorVersion.equals(comparedMajorVersion)) {
            if (currMinorVersion > comparedMinorVersion) {
                result = true;
            } else if (currMinorVersion.equals(comparedMinorVersion)) {
                if (currReviseVersion.equals(comparedReviseVersion)) {
                    result = false;
                } else if (currReviseVersion > comparedReviseVersion) {
                    result = true;
                }
            }
        }
        return result;
    }
}

/*
 * Shared list of the risk type ids 1 and 2, the types RiskOption maps.
 */
package tr.com.cyvinia.mobileapp.scenes.tabbar.home.model;

import java.util.ArrayList;
import java.util.Arrays;

public interface RiskTypeIds {
    ArrayList<Integer> riskTypeIds = new ArrayList<>(Arrays.asList(1, 2));
}

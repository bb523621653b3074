/*
 * Plain JUnit tests for PensionContractFilter over one fixed list of four contracts. A filter is
 * built with create, a where selector and equalsTo, optionally joined by addCondition with a
 * ModelCallback, then applied with filter. codes turns each result into its contract codes, so
 * assertions compare membership and order in one line.
 */
package tr.com.cyvinia.mobileapp.filter;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import app.filter.PensionContractFilter;
import app.filter.core.ModelCallback;
import tr.com.cyvinia.mobileapp.utils.services.network.model.PensionContractModel;

/**
 * The active-contract rule the home and news screens rest on (status "Aktif"), and a condition
 * together with a callback, as the pension policies tabs combine them.
 */
public class PensionContractFilterTest {

    private static PensionContractModel contract(String code, String status, int activation, int category) {
        PensionContractModel model = new PensionContractModel();
        model.setContractCode(code);
        model.setStatus(status);
        model.setActivationStatus(activation);
        model.setContractCategory(category);
        return model;
    }

    private static List<String> codes(List<PensionContractModel> contracts) {
        List<String> codes = new ArrayList<>();
        for (PensionContractModel c : contracts) codes.add(c.getContractCode());
        return codes;
    }

    /**
     * Each contract is dropped by a different rule: P1 by status and activation, X1 by its null
     * status, A2 by category 3.
     */
    private final List<PensionContractModel> contracts = Arrays.asList(
            contract("A1", "Aktif", 1, 1),
            contract("P1", "Pasif", 0, 1),
            contract("A2", "Aktif", 1, 3),
            contract("X1", null, 1, 1));

    @Test
    public void statusAktifKeepsTheActiveContractsInOrder() {
        // Status "Aktif" keeps A1 and A2. "Pasif" and the null status of X1 both fail the match.
        List<PensionContractModel> active =
                PensionContractFilter.create().whereStatus().equalsTo("Aktif").filter(contracts);

        assertEquals(Arrays.asList("A1", "A2"), codes(active));
    }

    @Test
    public void conditionAndCallbackMustBothHold() {
        // Activation is set as an int but compared to 1L. The test expects them to match, so
        // activation 1 keeps A1, A2 and X1.
        PensionContractFilter filter = PensionContractFilter.create().whereActivationStatus().equalsTo(1L)
                .addCondition(new ModelCallback<PensionContractModel>() {
                    @Override
                    public boolean matches(PensionContractModel model) {
                        // The callback drops category 3, which is A2. Only contracts passing both
                        // the condition and the callback remain: A1 and X1.
                        return model.getContractCategory() != 3;
                    }
                });

        assertEquals(Arrays.asList("A1", "X1"), codes(filter.filter(contracts)));
    }
}

/*
 * Lists the four kinds of row a CalculationResultCell can be.
 */
package tr.com.cyvinia.mobileapp.scenes.common.calculationresult.model;

public enum  CalculationResultCellType {
    HEADER,
    NORMAL,
    OR_SEPERATOR,
    FOOTER
}

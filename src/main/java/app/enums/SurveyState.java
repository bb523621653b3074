/*
 * Names three survey states: own, after the risk survey, and editing.
 */
package app.enums;

public enum SurveyState {
    OWN,
    AFTER_RISK_SURVEY,
    EDITING
}

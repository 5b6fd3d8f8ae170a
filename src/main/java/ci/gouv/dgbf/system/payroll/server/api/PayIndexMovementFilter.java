/*
 * Filter criteria for pay-index movements. It holds seven optional identifiers and moves them
 * between its own fields and a generic FilterDto keyed by French field names. doInitialize reads
 * every identifier out of the DTO, and toDto writes every one back, each after the parent handles
 * its own criteria. The static helpers pair each key with read and write lambdas, so callers can
 * read or set one criterion on a FilterDto without building a filter object.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;

import lombok.Getter;
import lombok.Setter;

public class PayIndexMovementFilter extends AbstractIdentifiableFilter {

    /**
     * Lombok adds instance accessors such as setJobIdentifier(String), which overload but do not
     * clash with the two-argument static helpers below. Each field corresponds to the JSON_
     * constant of the same stem.
     */
    @Getter
    @Setter
    String functionaryIdentifier,payIndexIdentifier,jobIdentifier,gradeIdentifier,echelonIdentifier,gradeClassIdentifier,movementTrackingIdentifier;

    /**
     * Constants
     */

    public static final String JSON_FUNCTIONARY_IDENTIFIER = "idFonctionnaire";

    /**
     * The pay index, job, grade, echelon and grade class keys repeat the strings used in
     * PayIndexMovementDto, so a criterion and the DTO field share one name.
     */
    public static final String JSON_PAYINDEX_IDENTIFIER = "idIndice";

    public static final String JSON_JOB_IDENTIFIER = "idEmploi";

    public static final String JSON_GRADE_IDENTIFIER = "idGrade";

    public static final String JSON_ECHELON_IDENTIFIER = "idEchelon";

    public static final String JSON_GRADE_CLASS_IDENTIFIER = "idClasse";

    public static final String JSON_MOVEMENT_TRACKING_IDENTIFIER = "idSuiviMouvement";

    /**
     * Constructors
     */

    public PayIndexMovementFilter(FilterDto dto) {
        // Reading this class's own identifiers happens in doInitialize, not in the constructor.
        super(dto);
    }

    public PayIndexMovementFilter() {
        super();
    }

    /**
     * Initialize
     */

    @Override
    protected void doInitialize(FilterDto filter) {
        // The parent runs first so that its criteria are read before the seven identifiers below.
        // Each call is a one-argument static lookup, not a Lombok getter.
        super.doInitialize(filter);

        functionaryIdentifier = getFunctionaryIdentifier(filter);
        payIndexIdentifier = getPayIndexIdentifier(filter);
        jobIdentifier = getJobIdentifier(filter);
        gradeIdentifier = getGradeIdentifier(filter);
        echelonIdentifier = getEchelonIdentifier(filter);
        gradeClassIdentifier = getGradeClassIdentifier(filter);
        movementTrackingIdentifier = getMovementTrackingIdentifier(filter);
    }

    @Override
    protected void toDto(FilterDto filter) {
        // The order mirrors doInitialize, parent first and then one write per field, so a filter
        // converted to a DTO and read back keeps the same seven values.
        super.toDto(filter);

        setFunctionaryIdentifier(filter, functionaryIdentifier);
        setPayIndexIdentifier(filter, payIndexIdentifier);
        setJobIdentifier(filter, jobIdentifier);
        setGradeIdentifier(filter, gradeIdentifier);
        setEchelonIdentifier(filter, echelonIdentifier);
        setGradeClassIdentifier(filter, gradeClassIdentifier);
        setMovementTrackingIdentifier(filter, movementTrackingIdentifier);
    }

    /**
     * Helpers
     */

    public static void setFunctionaryIdentifier(FilterDto filter, String identifier) {
        set(filter, JSON_FUNCTIONARY_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
    }

    /**
     * get receives a lambda that looks the value up by the key name. A FilterDto whose field
     * idFonctionnaire holds F1 would give F1 here.
     */
    public static String getFunctionaryIdentifier(FilterDto filter) {
        return get(filter, d -> d.getFieldValueAsStringByName(JSON_FUNCTIONARY_IDENTIFIER));
    }

    /**
     * set gets the key, a lambda reading an entry's current value as a string, and a lambda
     * writing the new one. The identifier is captured by the write lambda, and every setter below
     * follows this same pattern with its own key.
     */
    public static void setPayIndexIdentifier(FilterDto filter, String identifier) {
        set(filter, JSON_PAYINDEX_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
    }

    public static String getPayIndexIdentifier(FilterDto filter) {
        return get(filter, d -> d.getFieldValueAsStringByName(JSON_PAYINDEX_IDENTIFIER));
    }

    public static void setJobIdentifier(FilterDto filter, String identifier) {
        set(filter, JSON_JOB_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
    }

    public static String getJobIdentifier(FilterDto filter) {
        return get(filter, d -> d.getFieldValueAsStringByName(JSON_JOB_IDENTIFIER));
    }

    public static void setGradeIdentifier(FilterDto filter, String identifier) {
        set(filter, JSON_GRADE_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
    }

    public static String getGradeIdentifier(FilterDto filter) {
        return get(filter, d -> d.getFieldValueAsStringByName(JSON_GRADE_IDENTIFIER));
    }

    public static void setEchelonIdentifier(FilterDto filter, String identifier) {
        set(filter, JSON_ECHELON_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
    }

    public static String getEchelonIdentifier(FilterDto filter) {
        return get(filter, d -> d.getFieldValueAsStringByName(JSON_ECHELON_IDENTIFIER));
    }

    public static void setGradeClassIdentifier(FilterDto filter, String identifier) {
        set(filter, JSON_GRADE_CLASS_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
    }

    public static String getGradeClassIdentifier(FilterDto filter) {
        return get(filter, d -> d.getFieldValueAsStringByName(JSON_GRADE_CLASS_IDENTIFIER));
    }

    public static void setMovementTrackingIdentifier(FilterDto filter, String identifier) {
        set(filter, JSON_MOVEMENT_TRACKING_IDENTIFIER, f -> f.getValueAsString(), f -> f.setValueAsString(identifier));
    }

    public static String getMovementTrackingIdentifier(FilterDto filter) {
        return get(filter, d -> d.getFieldValueAsStringByName(JSON_MOVEMENT_TRACKING_IDENTIFIER));
    }
}

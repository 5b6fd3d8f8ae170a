/*
 * Carries one pay-index movement over JSON. It extends the movement-tracking auditable base with
 * five referenced entities: pay index, job, grade, echelon and grade class. Each entity appears
 * twice, as an identifier and as a readable string, bound to the French JSON keys declared below.
 * Equality is computed with callSuper, so the inherited fields count as well as these.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class PayIndexMovementDto extends AbstractMovementTrackingIdentifiableAuditableDto {

    /**
     * The annotations can refer to constants declared further down because they are compile-time
     * constants. Renaming a constant's value changes the wire name of the field that uses it.
     */
    @JsonbProperty(JSON_PAYINDEX_IDENTIFIER)
    private String payIndexIdentifier;

    @JsonbProperty(JSON_PAYINDEX_AS_STRING)
    private String payIndexAsString;

    @JsonbProperty(JSON_JOB_IDENTIFIER)
    private String jobIdentifier;

    @JsonbProperty(JSON_JOB_AS_STRING)
    private String jobAsString;

    @JsonbProperty(JSON_GRADE_IDENTIFIER)
    private String gradeIdentifier;

    @JsonbProperty(JSON_GRADE_AS_STRING)
    private String gradeAsString;

    @JsonbProperty(JSON_ECHELON_IDENTIFIER)
    private String echelonIdentifier;

    @JsonbProperty(JSON_ECHELON_AS_STRING)
    private String echelonAsString;

    @JsonbProperty(JSON_GRADE_CLASS_IDENTIFIER)
    private String gradeClassIdentifier;

    @JsonbProperty(JSON_GRADE_CLASS_AS_STRING)
    private String gradeClassAsString;

    /**
     * Attributes
     */

    public static final String JSON_THIS_IDENTIFIER = "idMouvementIndice";
    /**
     * These keys name the movement itself, its identifier and its display string. No field in this
     * class is bound to them.
     */
    public static final String JSON_THIS_AS_STRING = "mouvementIndiceChaine";

    /**
     * The keys come in pairs per entity, an id prefix for the identifier and a Chaine suffix for
     * the display text.
     */
    public static final String JSON_PAYINDEX_IDENTIFIER = "idIndice";
    public static final String JSON_PAYINDEX_AS_STRING = "indiceChaine";

    public static final String JSON_JOB_IDENTIFIER = "idEmploi";
    public static final String JSON_JOB_AS_STRING = "emploiChaine";

    public static final String JSON_GRADE_IDENTIFIER = "idGrade";
    public static final String JSON_GRADE_AS_STRING = "gradeChaine";

    public static final String JSON_ECHELON_IDENTIFIER = "idEchelon";
    public static final String JSON_ECHELON_AS_STRING = "echelonChaine";

    public static final String JSON_GRADE_CLASS_IDENTIFIER = "idClasse";
    public static final String JSON_GRADE_CLASS_AS_STRING = "classeChaine";

    /**
     * Static
     */

    public static final String NAME = "mouvement indice";
    /**
     * These are human-readable singular and plural labels for the entity, not JSON keys.
     */
    public static final String PLURAL_NAME = "mouvements indices";
}

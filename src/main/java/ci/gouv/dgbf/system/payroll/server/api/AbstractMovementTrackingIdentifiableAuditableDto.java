/*
 * Holds the fields a tracked movement record shares: its identifier, a functionary identifier, a
 * movement-tracking identifier and three dates. Each field is bound through JSON-B to the French
 * key held in its matching constant. Lombok supplies the accessors and an equals and hashCode over
 * these six fields.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import jakarta.json.bind.annotation.JsonbProperty;

import java.time.LocalDate;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode
public abstract class AbstractMovementTrackingIdentifiableAuditableDto {

    @JsonbProperty(JSON_IDENTIFIER)
    private String identifier;

    @JsonbProperty(JSON_FUNCTIONARY_IDENTIFIER)
    private String functionaryIdentifier;

    @JsonbProperty(JSON_MOVEMENT_TRACKING_IDENTIFIER)
    private String movementTrackingIdentifier;

    @JsonbProperty(JSON_EFFECT_DATE)
    private LocalDate effectDate;

    @JsonbProperty(JSON_DATE_TAKEN_IN_COUNTS)
    private LocalDate dateTakeInCounts;

    @JsonbProperty(JSON_DATE_REMINDER)
    private LocalDate dateReminder;

    /**
     * These constants are the JSON keys the annotations refer to, so renaming a key here changes
     * the wire format of the field bound to it.
     */
    public static final String JSON_IDENTIFIER = "identifiant";
    public static final String JSON_FUNCTIONARY_IDENTIFIER = "idFonctionnaire";
    public static final String JSON_MOVEMENT_TRACKING_IDENTIFIER = "idSuiviMouvement";
    public static final String JSON_EFFECT_DATE = "dateEffet";
    public static final String JSON_DATE_TAKEN_IN_COUNTS = "datePriseEnCompte";
    public static final String JSON_DATE_REMINDER = "dateRappel";
}

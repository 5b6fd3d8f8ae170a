/*
 * JSON transfer object for one department movement. It adds the department and movement-tracking
 * references, each as an identifier and a display string, to the functionary, date and identifier
 * values inherited from its base class, which the request mapper also reads. The key constants
 * keep the French wire names in one place.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import jakarta.json.bind.annotation.JsonbProperty;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@EqualsAndHashCode(callSuper = true)
public class DepartmentMovementDto extends AbstractMovementTrackingIdentifiableAuditableDto {

	@JsonbProperty(JSON_DEPARTMENT_IDENTIFIER)
	private String departmentIdentifier;

	@JsonbProperty(JSON_DEPARTMENT_AS_STRING)
	private String departmentAsString;

	@JsonbProperty(JSON_MOVEMENT_TRACKING_IDENTIFIER)
	private String movementTrackingIdentifier;

	@JsonbProperty(JSON_MOVEMENT_TRACKING_AS_STRING)
	private String movementTrackingAsString;
	
	public static final String JSON_THIS_IDENTIFIER = "idMouvementService";
	
	public static final String JSON_THIS_AS_STRING = "mouvementServiceChaine";
	
	/**
	 * Same keys as the save-request interface in the service, so reading and writing a movement
	 * use identical JSON names.
	 */
	public static final String JSON_DEPARTMENT_IDENTIFIER = "idService";
	
	public static final String JSON_DEPARTMENT_AS_STRING = "serviceChaine";
	
	public static final String JSON_MOVEMENT_TRACKING_IDENTIFIER = "idSuiviMouvement";
	
	public static final String JSON_MOVEMENT_TRACKING_AS_STRING = "suiviMouvementChaine";
	
	/**
	 * Singular and plural labels for this kind of record.
	 */
	public static final String NAME = "mouvement service";
	public static final String PLURAL_NAME = "mouvements services";
}

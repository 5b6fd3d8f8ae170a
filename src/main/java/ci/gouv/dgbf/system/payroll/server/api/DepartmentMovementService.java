/*
 * JAX-RS contract for department movements under "mouvements-services", with OpenAPI annotations
 * for each operation's identifier and response schema. Create, update and delete share the empty
 * sub-path and differ only by POST, PUT and DELETE. The three reads use POST under "obtention/..."
 * so their criteria travel in a JSON body. The nested request types share one save interface, so
 * the JSON keys are declared once for create and update. The many-result response wraps the list
 * under "donnees".
 */
package ci.gouv.dgbf.system.payroll.server.api;

import static jakarta.ws.rs.core.MediaType.APPLICATION_JSON;
import static jakarta.ws.rs.core.MediaType.TEXT_PLAIN;

import ci.gouv.dgbf.extension.server.service.api.SpecificService;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractAuditedRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.ByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.json.bind.annotation.JsonbProperty;
import jakarta.ws.rs.Consumes;
import jakarta.ws.rs.DELETE;
import jakarta.ws.rs.POST;
import jakarta.ws.rs.PUT;
import jakarta.ws.rs.Path;
import jakarta.ws.rs.Produces;
import jakarta.ws.rs.core.Response;

import java.time.LocalDate;
import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

/**
 * The full URL is PATH plus the method path. For example, getMany answers at
 * "mouvements-services/obtention/plusieurs" and create at "mouvements-services" itself.
 */
@Path(DepartmentMovementService.PATH)
@Tag(name = "Gestion des mouvements de services")
public interface DepartmentMovementService extends SpecificService {

	/**
	 * Documents a 201 answer whose body follows CreateResponseDto.
	 */
	@Path(CREATE_PATH)
	@POST
	@Consumes(APPLICATION_JSON) @Produces(APPLICATION_JSON)
	@Operation(operationId = CREATE_IDENTIFIER)
	@APIResponse(responseCode = "201",content=@Content(schema = @Schema(implementation = CreateResponseDto.class)))
	Response create(DepartmentMovementCreateRequestDto request);
	
	/**
	 * A read sent as POST so paging and filter criteria fit in a GetManyRequestDto body. The
	 * documented result is a page of DepartmentMovementDto.
	 */
	@Path(GET_MANY_PATH)
	@POST
	@Consumes(APPLICATION_JSON) @Produces(APPLICATION_JSON)
	@Operation(operationId = GET_MANY_IDENTIFIER)
	@APIResponse(responseCode = "200",content=@Content(schema = @Schema(implementation = DepartmentMovementGetManyResponseDto.class)))
	Response getMany(GetManyRequestDto request);
	
	/**
	 * Fetches a single movement chosen by the criteria in a GetOneRequestDto.
	 */
	@Path(GET_ONE_PATH)
	@POST
	@Consumes(APPLICATION_JSON) @Produces(APPLICATION_JSON)
	@Operation(operationId = GET_ONE_IDENTIFIER)
	@APIResponse(responseCode = "200",content=@Content(schema = @Schema(implementation = DepartmentMovementDto.class)))
	Response getOne(GetOneRequestDto request);
	
	/**
	 * Fetches a single movement named by its identifier.
	 */
	@Path(GET_BY_IDENTIFIER_PATH)
	@POST
	@Consumes(APPLICATION_JSON) @Produces(APPLICATION_JSON)
	@Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER)
	@APIResponse(responseCode = "200",content=@Content(schema = @Schema(implementation = DepartmentMovementDto.class)))
	Response getByIdentifier(GetByIdentifierRequestDto request);

	/**
	 * May reply as JSON or plain text. The documented 200 body is an IdentifiableResponseDto.
	 */
	@Path(UPDATE_PATH)
	@PUT
	@Consumes(APPLICATION_JSON) @Produces({APPLICATION_JSON,TEXT_PLAIN})
	@Operation(operationId = UPDATE_IDENTIFIER)
	@APIResponse(responseCode = "200",content=@Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response update(DepartmentMovementUpdateRequestDto request);
	
	/**
	 * This DELETE takes a JSON body naming the record instead of a path segment.
	 */
	@Path(DELETE_PATH)
	@DELETE
	@Consumes(APPLICATION_JSON) @Produces({APPLICATION_JSON,TEXT_PLAIN})
	@Operation(operationId = DELETE_IDENTIFIER)
	@APIResponse(responseCode = "200",content=@Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
	Response delete(DeleteOneRequestDto request);
	
	static interface DepartmentMovementSaveRequestDto {

		String JSON_FUNCTIONARY_IDENTIFIER = "idFonctionnaire";
		String JSON_DEPARTMENT_IDENTIFIER = "idService";
		String JSON_MOVEMENT_TRACKING_IDENTIFIER = "idSuiviMouvement";
		String JSON_EFFECT_DATE = "dateEffet";
		String JSON_DATE_TAKEN_IN_COUNTS = "datePriseEnCompte";
		String JSON_DATE_REMINDER = "dateRappel";
		
		String getFunctionaryIdentifier();
		void setFunctionaryIdentifier(String identifier);
		
		String getDepartmentIdentifier();
		void setDepartmentIdentifier(String identifier);
		
		String getMovementTrackingIdentifier();
		void setMovementTrackingIdentifier(String identifier);
		
		LocalDate getEffectDate();
		void setEffectDate(LocalDate effectDate);
		
		LocalDate getDateTakeInCounts();
		void setDateTakeInCounts(LocalDate dateTakeInCounts);
		
		LocalDate getDateReminder();
		void setDateReminder(LocalDate dateReminder);
	}
	
	/**
	 * Lombok's class-level getters and setters supply the interface methods. The class declares no
	 * identifier field, unlike the update request.
	 */
	@Setter @Getter
    public static class DepartmentMovementCreateRequestDto extends AbstractAuditedRequestJsonDto implements DepartmentMovementSaveRequestDto {
		
		@JsonbProperty(JSON_FUNCTIONARY_IDENTIFIER)
		private String functionaryIdentifier;
		
		@JsonbProperty(JSON_DEPARTMENT_IDENTIFIER)
		private String departmentIdentifier;
		
		@JsonbProperty(JSON_MOVEMENT_TRACKING_IDENTIFIER)
		private String movementTrackingIdentifier;
		
		@JsonbProperty(JSON_EFFECT_DATE)
		private LocalDate effectDate;
		
		@JsonbProperty(JSON_DATE_TAKEN_IN_COUNTS)
		private LocalDate dateTakeInCounts;
		
		@JsonbProperty(JSON_DATE_REMINDER)
		private LocalDate dateReminder;
	}
	
	/**
	 * Field-level Lombok accessors meet the interface. The identifier the mapper sets comes from
	 * ByIdentifierRequestDto.
	 */
	public static class DepartmentMovementUpdateRequestDto extends ByIdentifierRequestDto implements DepartmentMovementSaveRequestDto {
		
		@JsonbProperty(JSON_FUNCTIONARY_IDENTIFIER)
		@Getter @Setter private String functionaryIdentifier;
		
		@JsonbProperty(JSON_DEPARTMENT_IDENTIFIER)
		@Getter @Setter private String departmentIdentifier;
		
		@JsonbProperty(JSON_MOVEMENT_TRACKING_IDENTIFIER)
		@Getter @Setter private String movementTrackingIdentifier;
		
		@JsonbProperty(JSON_EFFECT_DATE)
		@Getter @Setter private LocalDate effectDate;
		
		@JsonbProperty(JSON_DATE_TAKEN_IN_COUNTS)
		@Getter @Setter private LocalDate dateTakeInCounts;
		
		@JsonbProperty(JSON_DATE_REMINDER)
		@Getter @Setter private LocalDate dateReminder;
    }
	
	/**
	 * Page response whose items are serialized under "donnees".
	 */
	public static class DepartmentMovementGetManyResponseDto extends AbstractGetByPageResponseDto<DepartmentMovementDto> {
		@Getter @Setter
		@JsonbProperty("donnees") private List<DepartmentMovementDto> datas;
	}
	
	/**
	 * These must be compile-time constants because the annotations above reference them.
	 */
	String PATH = "mouvements-services";
	
	String CREATE_IDENTIFIER = "CREATION_MOUVEMENT_SERVICE";
	/**
	 * Empty sub-paths let create, update and delete share the base URL.
	 */
	String CREATE_PATH = "";
	
	/**
	 * Each operation identifier is distinct so every operation in the generated OpenAPI document
	 * is named separately.
	 */
	String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_MOUVEMENT_SERVICE";
	String GET_MANY_PATH = "obtention/plusieurs";
	
	String GET_ONE_IDENTIFIER = "OBTENTION_UN_MOUVEMENT_SERVICE";
	String GET_ONE_PATH = "obtention/un";
	
	String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_MOUVEMENT_SERVICE";
	String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";
	
	String UPDATE_IDENTIFIER = "MISE_A_JOUR_MOUVEMENT_SERVICE";
	String UPDATE_PATH = "";
	
	String DELETE_IDENTIFIER = "SUPPRESSION_MOUVEMENT_SERVICE";
	String DELETE_PATH = "";
}

/*
 * Declares the JAX-RS and OpenAPI contract for pay index movement records: create, three kinds of
 * read, update and delete, all exchanging JSON under one resource path. Each operation pairs a
 * sub-path constant with an operation-id constant, and the annotated method below them uses both.
 * The create and update bodies both implement PayIndexMovementSaveRequestDto and take their JSON
 * key names from its constants, so the two payloads share the same wire format. Reads use POST
 * with a request body, on sub-paths distinct from the root, so they do not collide with create.
 */
package ci.gouv.dgbf.system.payroll.server.api;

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
import jakarta.ws.rs.core.MediaType;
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
 * Every operation below resolves relative to PATH, so changing it moves the whole API.
 */
@Path(PayIndexMovementService.PATH)
@Tag(name = "Gestion des mouvements de indices")
public interface PayIndexMovementService extends SpecificService {

    String PATH = "mouvements-indices";

    String CREATE_IDENTIFIER = "CREATION_MOUVEMENT_INDICE";
    /**
     * An empty sub-path serves create at the resource root itself; update and delete also use the
     * root, so the HTTP verb (POST, PUT, DELETE) alone tells the three apart.
     */
    String CREATE_PATH = "";

    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_MOUVEMENT_INDICE";
    /**
     * Reads send their criteria as a JSON body, so they need POST; a non-empty sub-path keeps them
     * from matching create's POST on the root.
     */
    String GET_MANY_PATH = "obtention/plusieurs";

    String GET_ONE_IDENTIFIER = "OBTENTION_UN_MOUVEMENT_INDICE";
    String GET_ONE_PATH = "obtention/un";

    String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_MOUVEMENT_INDICE";
    String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";

    String UPDATE_IDENTIFIER = "MISE_A_JOUR_MOUVEMENT_INDICE";
    String UPDATE_PATH = "";

    String DELETE_IDENTIFIER = "SUPPRESSION_MOUVEMENT_INDICE";
    String DELETE_PATH = "";

    /**
     * Documented to answer 201 with a CreateResponseDto rather than the created movement itself.
     */
    @POST @Path(CREATE_PATH) @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = CREATE_IDENTIFIER)
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = CreateResponseDto.class)))
    Response create(PayIndexMovementCreateRequestDto request);

    /**
     * Documented result is a page of movements, wrapped in PayIndexMovementGetManyResponseDto.
     */
    @POST @Path(GET_MANY_PATH) @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = PayIndexMovementGetManyResponseDto.class)))
    Response getMany(GetManyRequestDto request);

    /**
     * getOne and getByIdentifier document the same single-movement body; they differ only in the
     * request DTO and path.
     */
    @POST @Path(GET_ONE_PATH) @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_ONE_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = PayIndexMovementDto.class)))
    Response getOne(GetOneRequestDto request);

    @POST @Path(GET_BY_IDENTIFIER_PATH) @Consumes(MediaType.APPLICATION_JSON) @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = PayIndexMovementDto.class)))
    Response getByIdentifier(GetByIdentifierRequestDto request);

    /**
     * Can produce either JSON or plain text, chosen by content negotiation on the client's Accept
     * header.
     */
    @PUT @Path(UPDATE_PATH) @Consumes(MediaType.APPLICATION_JSON) @Produces({ MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN })
    @Operation(operationId = UPDATE_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response update(PayIndexMovementUpdateRequestDto request);

    /**
     * DELETE here also consumes a JSON body, which carries the request rather than a path
     * parameter.
     */
    @DELETE @Path(DELETE_PATH) @Consumes(MediaType.APPLICATION_JSON) @Produces({ MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN })
    @Operation(operationId = DELETE_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response delete(DeleteOneRequestDto request);

    /**
     * Shared contract for create and update bodies; its constants are the JSON key names both DTOs
     * bind to, so a key changed here changes both payloads.
     */
    interface PayIndexMovementSaveRequestDto {

        String JSON_FUNCTIONARY_IDENTIFIER = "idFonctionnaire";
        String JSON_PAYINDEX_IDENTIFIER = "idIndice";
        String JSON_JOB_IDENTIFIER  = "idEmploi";
        String JSON_GRADE_IDENTIFIER = "idGrade";
        String JSON_ECHELON_IDENTIFIER  = "idEchelon";
        String JSON_GRADE_CLASS_IDENTIFIER = "idClasse";
        String JSON_MOVEMENT_TRACKING_IDENTIFIER = "idSuiviMouvement";
        String JSON_EFFECT_DATE = "dateEffet";
        /**
         * The key "datePriseEnCompte" maps to the Java property dateTakeInCounts; the two names
         * differ, so search by the constant, not the wire name.
         */
        String JSON_DATE_TAKEN_IN_COUNTS = "datePriseEnCompte";
        String JSON_DATE_REMINDER = "dateRappel";

        String getFunctionaryIdentifier();
        void setFunctionaryIdentifier(String functionaryIdentifier);

        String getPayIndexIdentifier();
        void setPayIndexIdentifier(String payIndexIdentifier);

        String getJobIdentifier();
        void setJobIdentifier(String jobIdentifier);

        String getGradeIdentifier();
        void setGradeIdentifier(String gradeIdentifier);

        String getEchelonIdentifier();
        void setEchelonIdentifier(String echelonIdentifier);

        String getGradeClassIdentifier();
        void setGradeClassIdentifier(String gradeClassIdentifier);

        String getMovementTrackingIdentifier();
        void setMovementTrackingIdentifier(String movementTrackingIdentifier);

        LocalDate getEffectDate();
        void setEffectDate(LocalDate effectDate);

        LocalDate getDateTakeInCounts();
        void setDateTakeInCounts(LocalDate dateTakeInCounts);

        LocalDate getDateReminder();
        void setDateReminder(LocalDate dateReminder);

    }

    @Getter @Setter
    public static class PayIndexMovementCreateRequestDto extends AbstractAuditedRequestJsonDto implements PayIndexMovementSaveRequestDto {

        /**
         * Field names must match the interface's accessor names exactly, because the
         * Lombok-generated methods are what implement it.
         */
        @JsonbProperty(JSON_FUNCTIONARY_IDENTIFIER) private String functionaryIdentifier;
        @JsonbProperty(JSON_PAYINDEX_IDENTIFIER) private String payIndexIdentifier;
        @JsonbProperty(JSON_JOB_IDENTIFIER) private String jobIdentifier;
        @JsonbProperty(JSON_GRADE_IDENTIFIER) private String gradeIdentifier;
        @JsonbProperty(JSON_ECHELON_IDENTIFIER) private String echelonIdentifier;
        @JsonbProperty(JSON_GRADE_CLASS_IDENTIFIER) private String gradeClassIdentifier;
        @JsonbProperty(JSON_MOVEMENT_TRACKING_IDENTIFIER) private String movementTrackingIdentifier;
        @JsonbProperty(JSON_EFFECT_DATE) private LocalDate effectDate;
        @JsonbProperty(JSON_DATE_TAKEN_IN_COUNTS) private LocalDate dateTakeInCounts;
        @JsonbProperty(JSON_DATE_REMINDER) private LocalDate dateReminder;

    }

    /**
     * Paged list response; the items of the current page serialize under the JSON key "donnees".
     */
    @Getter @Setter
    public static class PayIndexMovementGetManyResponseDto extends AbstractGetByPageResponseDto<PayIndexMovementDto> {
        @JsonbProperty("donnees") private List<PayIndexMovementDto> datas;

    }

    /**
     * Carries the same fields as the create body, plus whatever ByIdentifierRequestDto adds to
     * select the record. Unlike create, it extends ByIdentifierRequestDto instead of
     * AbstractAuditedRequestJsonDto.
     */
    @Getter @Setter
    public static class PayIndexMovementUpdateRequestDto extends ByIdentifierRequestDto implements PayIndexMovementSaveRequestDto {

        /**
         * Uses the same JSON keys as the create DTO, so a client can reuse a create payload with
         * the target identifier added.
         */
        @JsonbProperty(JSON_FUNCTIONARY_IDENTIFIER) private String functionaryIdentifier;
        @JsonbProperty(JSON_PAYINDEX_IDENTIFIER) private String payIndexIdentifier;
        @JsonbProperty(JSON_JOB_IDENTIFIER) private String jobIdentifier;
        @JsonbProperty(JSON_GRADE_IDENTIFIER) private String gradeIdentifier;
        @JsonbProperty(JSON_ECHELON_IDENTIFIER) private String echelonIdentifier;
        @JsonbProperty(JSON_GRADE_CLASS_IDENTIFIER) private String gradeClassIdentifier;
        @JsonbProperty(JSON_MOVEMENT_TRACKING_IDENTIFIER) private String movementTrackingIdentifier;
        @JsonbProperty(JSON_EFFECT_DATE) private LocalDate effectDate;
        @JsonbProperty(JSON_DATE_TAKEN_IN_COUNTS) private LocalDate dateTakeInCounts;
        @JsonbProperty(JSON_DATE_REMINDER) private LocalDate dateReminder;

    }

}

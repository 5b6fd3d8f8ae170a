/*
 * Declares the REST contract for departments under the "services" resource path, together with its
 * request and response payload types. Create, update and delete all map to the bare resource path
 * and are told apart only by HTTP method (POST, PUT, DELETE). The three read operations are POST
 * calls on separate sub-paths that carry their criteria in a JSON body. Each identifier constant
 * doubles as the operation's OpenAPI operationId, and each response schema names the DTO expected
 * inside the returned Response.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.Service;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableCreateRequestJsonDto;
import ci.gouv.dgbf.extension.server.service.api.request.AbstractCodableNamableUpdateRequestJsonDto;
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

import java.util.List;

import lombok.Getter;
import lombok.Setter;

import org.eclipse.microprofile.openapi.annotations.Operation;
import org.eclipse.microprofile.openapi.annotations.media.Content;
import org.eclipse.microprofile.openapi.annotations.media.Schema;
import org.eclipse.microprofile.openapi.annotations.responses.APIResponse;
import org.eclipse.microprofile.openapi.annotations.tags.Tag;

@Path(DepartmentService.PATH)
@Tag(name = "Gestion des services")
public interface DepartmentService extends Service {

    /**
     * Base segment for every operation below; each method path resolves relative to it, so
     * changing it moves the whole API.
     */
    String PATH = "services";

    String CREATE_IDENTIFIER = "CREATION_SERVICE";
    /**
     * An empty path makes creation a POST on the base resource itself; this does not clash with
     * the other POSTs because the read operations all use non-empty sub-paths.
     */
    String CREATE_PATH = "";

    String GET_MANY_IDENTIFIER = "OBTENTION_PLUSIEURS_SERVICE";
    /**
     * Reads are POSTed rather than sent as GET so that the request criteria travel as a JSON body.
     */
    String GET_MANY_PATH = "obtention/plusieurs";

    String GET_ONE_IDENTIFIER = "OBTENTION_UN_SERVICE";
    String GET_ONE_PATH = "obtention/un";

    String GET_BY_IDENTIFIER_IDENTIFIER = "OBTENTION_PAR_IDENTIFIANT_SERVICE";
    String GET_BY_IDENTIFIER_PATH = "obtention/par-identifiant";

    String UPDATE_IDENTIFIER = "MISE_A_JOUR_SERVICE";
    String UPDATE_PATH = "";

    String DELETE_IDENTIFIER = "SUPPRESSION_SERVICE";
    String DELETE_PATH = "";

    /**
     * Declared to answer 201 with a CreateResponseDto; the implementation builds the Response, so
     * it must keep the status and body in line with this declaration.
     */
    @Path(CREATE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = CREATE_IDENTIFIER)
    @APIResponse(responseCode = "201", content = @Content(schema = @Schema(implementation = CreateResponseDto.class)))
    Response create(DepartmentCreateRequestDto request);

    @Path(GET_MANY_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_MANY_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = DepartmentGetManyResponseDto.class)))
    Response getMany(GetManyRequestDto request);

    @Path(GET_ONE_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_ONE_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = DepartmentDto.class)))
    Response getOne(GetOneRequestDto request);

    @Path(GET_BY_IDENTIFIER_PATH)
    @POST
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces(MediaType.APPLICATION_JSON)
    @Operation(operationId = GET_BY_IDENTIFIER_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = DepartmentDto.class)))
    Response getByIdentifier(GetByIdentifierRequestDto request);

    /**
     * Shares the empty path with create and delete; only the PUT verb routes here, and text/plain
     * is also producible besides JSON.
     */
    @Path(UPDATE_PATH)
    @PUT
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
    @Operation(operationId = UPDATE_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response update(DepartmentUpdateRequestDto request);

    /**
     * A DELETE on the base path that takes its target from a JSON DeleteOneRequestDto body rather
     * than from the URL.
     */
    @Path(DELETE_PATH)
    @DELETE
    @Consumes(MediaType.APPLICATION_JSON)
    @Produces({MediaType.APPLICATION_JSON, MediaType.TEXT_PLAIN})
    @Operation(operationId = DELETE_IDENTIFIER)
    @APIResponse(responseCode = "200", content = @Content(schema = @Schema(implementation = IdentifiableResponseDto.class)))
    Response delete(DeleteOneRequestDto request);

    /**
     * Marker with no members, implemented by both the create and the update request, so code can
     * accept either through one type.
     */
    interface DepartmentSaveRequestDto {}

    /**
     * Service request classes.
     */

    class DepartmentCreateRequestDto extends AbstractCodableNamableCreateRequestJsonDto implements DepartmentSaveRequestDto {}

    class DepartmentUpdateRequestDto extends AbstractCodableNamableUpdateRequestJsonDto implements DepartmentSaveRequestDto {}

    /**
     * Service response classes.
     */

    @Getter
    @Setter
    class DepartmentGetManyResponseDto extends AbstractGetByPageResponseDto<DepartmentDto> {

        /**
         * Serialized under the JSON name "donnees" instead of the field name; changing either the
         * annotation or the field name alters the wire format that clients parse.
         */
        @JsonbProperty("donnees")
        private List<DepartmentDto> datas;
    }
}

/*
 * Checks two conversions without a server: request mappers must carry each JSON field of a DTO
 * onto its create and update requests, and filters must survive a trip through a FilterDto. Both
 * checks compare JSON through one shared Jsonb instance, so they compare wire names and need no
 * equals methods.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.RequestMapper;

import jakarta.json.bind.Jsonb;
import jakarta.json.bind.JsonbBuilder;

import java.util.Map;
import java.util.function.Function;

import org.junit.jupiter.api.Test;

class MapperAndFilterTest {

    static final Jsonb JSONB = JsonbBuilder.create();

    @Test
    void mappersCopyEveryFieldToTheCreateAndUpdateRequests() {
        assertMaps(new DepartmentRequestMapperImpl(), DepartmentDto.class, "{'identifiant':'1','code':'C','libelle':'N'}");
        String movement = "'identifiant':'1','idFonctionnaire':'F','idSuiviMouvement':'T','dateEffet':'2026-01-01','datePriseEnCompte':'2026-02-01','dateRappel':'2026-03-01'";
        assertMaps(new DepartmentMovementRequestMapperImpl(), DepartmentMovementDto.class, "{" + movement + ",'idService':'S'}");
        assertMaps(new PayIndexMovementRequestMapperImpl(), PayIndexMovementDto.class,
                "{" + movement + ",'idIndice':'I','idEmploi':'E','idGrade':'G','idEchelon':'H','idClasse':'K'}");
    }

    static <D> void assertMaps(RequestMapper<D, ?, ?> mapper, Class<D> type, String json) {
        // Swapping the quotes makes valid JSON, and the parsed map, keyed by JSON names, is the
        // expected field set.
        Map<?, ?> fields = JSONB.fromJson(json.replace('\'', '"'), Map.class);
        // A name that binds to no DTO property is lost here, and the comparisons below then fail.
        D dto = JSONB.fromJson(JSONB.toJson(fields), type);
        // The update request must hold every field, identifiant included. Request properties left
        // null are not compared, because JSON-B omits nulls by default.
        assertEquals(fields, JSONB.fromJson(JSONB.toJson(mapper.mapUpdate(dto)), Map.class));
        // Create requests carry no identifier.
        fields.remove("identifiant");
        assertEquals(fields, JSONB.fromJson(JSONB.toJson(mapper.mapCreate(dto)), Map.class));
        assertNull(mapper.mapCreate(null));
        assertNull(mapper.mapUpdate(null));
    }

    @Test
    void filtersGoIntoAFilterDtoAndBackLeavingNoFieldForANullValue() {
        DepartmentMovementFilter movement = new DepartmentMovementFilter();
        movement.setIdentifier("1");
        movement.setFunctionaryIdentifier("F");
        movement.setDepartmentIdentifier("S");
        assertReadBack(movement, DepartmentMovementFilter::new, 3);

        PayIndexMovementFilter payIndex = new PayIndexMovementFilter();
        payIndex.setFunctionaryIdentifier("F");
        payIndex.setPayIndexIdentifier("I");
        payIndex.setJobIdentifier("E");
        payIndex.setGradeIdentifier("G");
        payIndex.setEchelonIdentifier("H");
        payIndex.setGradeClassIdentifier("K");
        payIndex.setMovementTrackingIdentifier("T");
        // The identifier stays unset, so only the seven set values become fields.
        FilterDto dto = assertReadBack(payIndex, PayIndexMovementFilter::new, 7);

        // Clearing a value through the static setter must drop its field, which takes the count
        // from 7 to 6, and the value must then read back as null.
        PayIndexMovementFilter.setGradeIdentifier(dto, null);
        assertEquals(6, dto.getFields().size());
        assertNull(new PayIndexMovementFilter(dto).getGradeIdentifier());
    }

    /**
     * Checks the field count, then checks that a filter rebuilt from the dto serializes to the
     * same JSON as the original.
     */
    static <F> FilterDto assertReadBack(AbstractIdentifiableFilter filter, Function<FilterDto, F> reader, int fields) {
        FilterDto dto = filter.toDto();
        assertEquals(fields, dto.getFields().size());
        assertEquals(JSONB.toJson(filter), JSONB.toJson(reader.apply(dto)));
        return dto;
    }
}

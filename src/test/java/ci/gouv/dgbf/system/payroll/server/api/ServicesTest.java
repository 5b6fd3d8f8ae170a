/*
 * Runs each REST resource of the started Quarkus application through a full cycle over HTTP with
 * RestAssured, and checks that the OpenAPI document names its tags, operation ids and schemas.
 * Request bodies are written with single quotes and turned into JSON by json(). Other records may
 * already exist, so the list checks look only at the last two records.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import static io.restassured.RestAssured.given;
import static org.hamcrest.Matchers.contains;
import static org.hamcrest.Matchers.is;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.quarkus.test.junit.QuarkusTest;
import io.restassured.http.ContentType;
import io.restassured.response.ValidatableResponse;

import java.lang.reflect.Field;
import java.util.List;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import org.eclipse.microprofile.openapi.annotations.tags.Tag;
import org.junit.jupiter.api.Test;

@QuarkusTest
class ServicesTest {

    @Test
    void departments() {
        // With no extra filters, only the identifier filter is checked here. The update changes
        // the first department's code and libelle, and libelle is read back.
        exercise(DepartmentService.PATH, "{'code':'DAF','libelle':'Finances'}", "{'code':'DRH','libelle':'RH'}", List.of(), "'code':'DSI','libelle':'SI'", "libelle", "SI");
    }

    @Test
    void departmentMovementsShowTheirDepartment() {
        // The department is created first so that the second movement can reference it by
        // idService.
        String department = create(DepartmentService.PATH, "{'code':'DBU','libelle':'Budget'}");
        String second = exercise(DepartmentMovementService.PATH, "{'idFonctionnaire':'F1','idSuiviMouvement':'T1'}",
                "{'idFonctionnaire':'F2','idSuiviMouvement':'T2','idService':'" + department + "','dateEffet':'2026-01-15'}",
                List.of(filter("idFonctionnaire", "F2"), filter("idSuiviMouvement", "T2"), filter("idService", department)),
                "'idFonctionnaire':'F3','dateRappel':'2026-02-01'", "dateRappel", "2026-02-01");
        // The second movement survives the cycle. Its serviceChaine must join the department's
        // code and libelle with a space, giving DBU Budget.
        post(DepartmentMovementService.PATH + "/obtention/par-identifiant", "{'identifiant':'" + second + "'}").body("serviceChaine", is("DBU Budget"));
    }

    @Test
    void payIndexMovements() {
        List<String> names = List.of("idFonctionnaire", "idIndice", "idEmploi", "idGrade", "idEchelon", "idClasse", "idSuiviMouvement");
        // Each of the seven fields takes the value name plus 1 on the first record and name plus 2
        // on the second, such as idGrade1 and idGrade2. Each field alone must therefore filter
        // down to the second record.
        exercise(PayIndexMovementService.PATH, names.stream().map(name -> "'" + name + "':'" + name + "1'").collect(Collectors.joining(",", "{", "}")),
                names.stream().map(name -> "'" + name + "':'" + name + "2'").collect(Collectors.joining(",", "{", "}")),
                names.stream().map(name -> filter(name, name + "2")).toList(), "'idFonctionnaire':'1','idEchelon':'3'", "idEchelon", "3");
    }

    @Test
    void openApiNamesTheTagsAndOperations() {
        // Quarkus serves this document as YAML by default, and the operationId check below relies
        // on that format.
        String document = given().get("/q/openapi").then().statusCode(200).extract().asString();
        for (Class<?> service : List.of(DepartmentService.class, DepartmentMovementService.class, PayIndexMovementService.class)) {
            assertTrue(document.contains(service.getAnnotation(Tag.class).name()), service.getName());
            // Public constants ending in _IDENTIFIER hold operation ids. Each service must declare
            // exactly six, as many as the endpoints that exercise calls.
            List<Field> operations = Stream.of(service.getFields()).filter(field -> field.getName().endsWith("_IDENTIFIER")).toList();
            assertEquals(6, operations.size());
            for (Field operation : operations) {
                assertTrue(document.contains("operationId: " + value(operation)), operation.getName());
            }
        }
        Stream.of("CreateResponseDto", "IdentifiableResponseDto", "DepartmentGetManyResponseDto", "DepartmentMovementDto", "PayIndexMovementGetManyResponseDto")
                .forEach(schema -> assertTrue(document.contains("#/components/schemas/" + schema), schema));
    }

    /**
     * Reads a static field, hence the null receiver. A reflective failure becomes an
     * AssertionError, so callers need not declare a checked exception.
     */
    static Object value(Field constant) {
        try {
            return constant.get(null);
        } catch (ReflectiveOperationException exception) {
            throw new AssertionError(exception);
        }
    }

    /**
     * Creates two records at the path, lists them with filters that keep the second, runs the other operations against the first, and answers the second one's identifier.
     */
    static String exercise(String path, String first, String second, List<String> filtersKeepingSecond, String update, String field, String value) {
        String one = create(path, first);
        String two = create(path, second);
        List<String> all = list(path, "{}").extract().path("donnees.identifiant");
        // The listing must end with the two new records in creation order; records from other
        // tests may come before them.
        assertEquals(List.of(one, two), all.subList(all.size() - 2, all.size()));
        // Page index 1 of size 2 covers the third and fourth records of the full list, clipped at
        // its end: with five records it is all.subList(2, 4), and with two it is empty. The total
        // counts every record, not just the page.
        list(path, "{'indexPage':1,'taillePage':2}").body("nombreTotal", is(all.size()))
                .body("donnees.identifiant", is(all.subList(Math.min(2, all.size()), Math.min(4, all.size()))));
        for (String filter : Stream.concat(Stream.of(filter("identifiant", two)), filtersKeepingSecond.stream()).toList()) {
            // contains requires the second record's identifier as the only element, so each filter
            // must match exactly one record.
            list(path, "{'filtre':" + filter + "}").body("nombreTotal", is(1)).body("donnees.identifiant", contains(two));
        }
        post(path + "/obtention/un", "{'filtre':" + filter("identifiant", one) + "}").statusCode(200).body("identifiant", is(one));
        given().contentType(ContentType.JSON).body(json("{'identifiant':'" + one + "'," + update + "}")).put(path).then().statusCode(200).body("identifiant", is(one));
        post(path + "/obtention/par-identifiant", "{'identifiant':'" + one + "'}").statusCode(200).body(field, is(value));
        given().contentType(ContentType.JSON).body(json("{'identifiant':'" + one + "'}")).delete(path).then().statusCode(200);
        // After deletion, reading the first record by identifier must give 404.
        post(path + "/obtention/par-identifiant", "{'identifiant':'" + one + "'}").statusCode(404);
        return two;
    }

    static String create(String path, String body) {
        return post(path, body).statusCode(201).extract().path("identifiant");
    }

    static ValidatableResponse list(String path, String body) {
        return post(path + "/obtention/plusieurs", body).statusCode(200);
    }

    static ValidatableResponse post(String path, String body) {
        return given().contentType(ContentType.JSON).body(json(body)).post(path).then();
    }

    static String filter(String name, String value) {
        // Builds one filter field using the JSON names of FilterDto: filter("idService", "X")
        // gives {'champs':[{'nom':'idService','valeur':'X'}]} before the quotes are swapped.
        return "{'champs':[{'nom':'" + name + "','valeur':'" + value + "'}]}";
    }

    static String json(String text) {
        // Every single quote becomes a double quote, so values cannot contain an apostrophe.
        return text.replace('\'', '"');
    }
}

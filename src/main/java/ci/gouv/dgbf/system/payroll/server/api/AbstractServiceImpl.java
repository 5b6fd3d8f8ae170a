/*
 * Keeps one service's records in a map from a generated UUID to the record, and answers create,
 * read, update and delete requests over that map. Subclasses pass factories and setters to the
 * constructor. They override matches to filter on their own fields and show to enrich answers, and
 * they call the protected create and update with a copy step. Every public or protected method
 * that touches the map is synchronized on the instance, and the private matching is called only
 * from those methods, so reads and writes on one service never interleave.
 */
package ci.gouv.dgbf.system.payroll.server.api;

import ci.gouv.dgbf.extension.server.service.api.AbstractIdentifiableFilter;
import ci.gouv.dgbf.extension.server.service.api.request.DeleteOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.FilterDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetByIdentifierRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetManyRequestDto;
import ci.gouv.dgbf.extension.server.service.api.request.GetOneRequestDto;
import ci.gouv.dgbf.extension.server.service.api.response.AbstractGetByPageResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.CreateResponseDto;
import ci.gouv.dgbf.extension.server.service.api.response.IdentifiableResponseDto;

import jakarta.ws.rs.core.MediaType;
import jakarta.ws.rs.core.Response;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Function;
import java.util.function.Supplier;

/**
 * What the three services do alike: their records, kept in memory in the order they were created.
 */
public abstract class AbstractServiceImpl<D, F extends AbstractIdentifiableFilter> {

    /**
     * The LinkedHashMap keeps insertion order, which gives getMany and getOne their creation
     * order; the keys are the identifiers that create hands out.
     */
    private final Map<String, D> records = new LinkedHashMap<>();
    /**
     * Label placed at the start of not-found messages, for example service for departments.
     */
    private final String name;
    private final Supplier<D> recordFactory;
    private final BiConsumer<D, String> identifierSetter;
    private final Function<FilterDto, F> filterReader;
    /**
     * Builds a fresh empty page on each getMany call, which is then filled with the total count
     * and the answered records.
     */
    private final Supplier<? extends AbstractGetByPageResponseDto<D>> pageFactory;

    protected AbstractServiceImpl(String name, Supplier<D> recordFactory, BiConsumer<D, String> identifierSetter,
            Function<FilterDto, F> filterReader, Supplier<? extends AbstractGetByPageResponseDto<D>> pageFactory) {
        this.name = name;
        this.recordFactory = recordFactory;
        this.identifierSetter = identifierSetter;
        this.filterReader = filterReader;
        this.pageFactory = pageFactory;
    }

    /**
     * Whether the record matches the values of the filter beside its identifier.
     */
    protected boolean matches(F filter, D record) {
        return true;
    }

    /**
     * Fills what a record shows of other records before it is answered.
     */
    protected D show(D record) {
        return record;
    }

    /**
     * A null wanted value matches anything; otherwise only an equal value does, so a record whose
     * field is null never matches a non-null filter value.
     */
    protected static boolean matches(String wanted, String value) {
        return wanted == null || wanted.equals(value);
    }

    /**
     * Synchronized so that another service can call it, as the department movement service does,
     * without reading the map while it changes.
     */
    protected synchronized D find(String identifier) {
        return records.get(identifier);
    }

    protected synchronized Response create(Consumer<D> copy) {
        // The identifier is set before copy runs, and the shown copy steps never set it, so the
        // stored key and the record's identifier agree.
        String identifier = UUID.randomUUID().toString();
        D record = recordFactory.get();
        identifierSetter.accept(record, identifier);
        copy.accept(record);
        records.put(identifier, record);
        return Response.status(Response.Status.CREATED).entity(new CreateResponseDto(identifier)).build();
    }

    public synchronized Response getMany(GetManyRequestDto request) {
        List<D> matches = matching(request.getFilter());
        AbstractGetByPageResponseDto<D> page = pageFactory.get();
        // The total is taken before paging, so it counts every match and not only the page.
        page.setTotalCount((long) matches.size());
        // Paging applies only when both index and size are given; otherwise every match is
        // returned. With 5 matches, index 1 and size 3 give first 3 and the records at 3 and 4.
        // Index 2 gives first 5 and an empty page, because first is clamped to the list size.
        if (request.getPageIndex() != null && request.getPageSize() != null) {
            int first = Math.min(request.getPageIndex() * request.getPageSize(), matches.size());
            matches = matches.subList(first, Math.min(first + request.getPageSize(), matches.size()));
        }
        // show runs after paging, so only the returned records are enriched; it may change the
        // stored records themselves, as the department movement service does.
        page.setDatas(matches.stream().map(this::show).toList());
        return Response.ok(page).build();
    }

    public synchronized Response getOne(GetOneRequestDto request) {
        // The first match in creation order wins; when there is none, the message carries only the
        // name.
        return matching(request.getFilter()).stream().findFirst().map(record -> Response.ok(show(record)).build())
                .orElseGet(() -> notFound(null));
    }

    public synchronized Response getByIdentifier(GetByIdentifierRequestDto request) {
        D record = find(request.getIdentifier());
        return record == null ? notFound(request.getIdentifier()) : Response.ok(show(record)).build();
    }

    /**
     * The copy step writes into the stored record in place, and the identifier and map key stay
     * unchanged.
     */
    protected synchronized Response update(String identifier, Consumer<D> copy) {
        D record = find(identifier);
        if (record == null) {
            return notFound(identifier);
        }
        copy.accept(record);
        return Response.ok(new IdentifiableResponseDto(identifier)).build();
    }

    public synchronized Response delete(DeleteOneRequestDto request) {
        // remove returns null when no record had that identifier, and that null becomes a
        // not-found answer.
        return records.remove(request.getIdentifier()) == null ? notFound(request.getIdentifier())
                : Response.ok(new IdentifiableResponseDto(request.getIdentifier())).build();
    }

    private List<D> matching(FilterDto dto) {
        F filter = filterReader.apply(dto);
        // The filter's identifier is checked against the map key first; the subclass's matches
        // then checks the other fields.
        return records.entrySet().stream().filter(entry -> matches(filter.getIdentifier(), entry.getKey()) && matches(filter, entry.getValue()))
                .map(Map.Entry::getValue).toList();
    }

    private Response notFound(String identifier) {
        // Gives plain text such as service abc introuvable, or service introuvable when no
        // identifier is given.
        return Response.status(Response.Status.NOT_FOUND).type(MediaType.TEXT_PLAIN).entity(name + (identifier == null ? "" : " " + identifier) + " introuvable").build();
    }
}

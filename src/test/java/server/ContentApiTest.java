package server;

import static org.junit.Assert.assertEquals;

import com.welvilin.pig.service.HttpServiceClientJava;

import java.util.List;

import org.junit.Before;
import org.junit.Test;

/** The stand-in's rules for tasks and dry cargo: claims are counted once each, publications wait for review. */
public class ContentApiTest {

    private HttpServiceClientJava.PSApiInterface api;
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        backend = Backend.start();
        backend.pointClients();
        backend.reset();
        api = HttpServiceClientJava.getInstance();
        for (String uid : new String[]{"101", "102", "103"}) {
            backend.store().insert("users", Api.row("uid", uid, "token", "t" + uid, "identity", 1, "userName", "u" + uid));
        }
    }

    @Test
    public void aTaskIsClaimedOncePerInfluencerWhileGoodsAreLeft() {
        assertEquals(0, api.AddAssignment("101", "t101", "desc", "goods", "1", "100", "80", "1", "url", "img",
                "1", "30", "2020-01-01", "", 0).blockingFirst().getCode());
        String aid = api.MyAssList("101", 1, "t101").blockingFirst().getDatas().get(0).getID();

        assertEquals(0, api.getVideoLink("102", aid).blockingFirst().getCode());
        assertEquals(1, api.getVideoLink("102", aid).blockingFirst().getCode());
        assertEquals(1, api.getVideoLink("103", aid).blockingFirst().getCode());
        assertEquals(0, api.assignmentDetail("103", aid).blockingFirst().getDatas().getSurplusNum());
        assertEquals(1, api.findAlreadyGetVideoList("102", "1", 1, 20).blockingFirst().getDatas().size());
        assertEquals(1, api.assignmentDetail("103", "0").blockingFirst().getCode());
    }

    @Test
    public void aPublicationIsListedOnlyOnceApproved() {
        Object id = backend.store().insert(DryCargoApi.CARGO, Api.row("uid", "102", "dryCargoType", 2,
                "auditState", DryCargoApi.DRAFT, "articleContent", "<p>text</p>")).get("id");
        assertEquals(id + "", api.getLastPubArticleContent("102").blockingFirst().getDatas().getId());
        assertEquals(0, api.addArticle("1", "img", "title", "1", "5", "tag", "", "0", id + "").blockingFirst().getCode());

        assertEquals(1, api.getArticleList().blockingFirst().getDatas().size());
        assertEquals(0, api.dryCargogetDryCargoList("103", "", 0, 1, 20, "1").blockingFirst().getDatas().size());
        assertEquals(1, api.getMyDryCargo("102", "102", 1, 20).blockingFirst().getDatas().size());
        assertEquals(0, api.getMyDryCargo("103", "102", 1, 20).blockingFirst().getDatas().size());

        assertEquals(0, api.updateArticleAuthState(id + "", "1").blockingFirst().getCode());
        List<?> listed = api.dryCargogetDryCargoList("103", "", 1, 1, 20, "1").blockingFirst().getDatas();
        assertEquals(1, listed.size());
        assertEquals(0, api.getArticleList().blockingFirst().getDatas().size());
        assertEquals(0, api.dryCargogetDryCargoList("103", "", 2, 1, 20, "1").blockingFirst().getDatas().size());
    }
}

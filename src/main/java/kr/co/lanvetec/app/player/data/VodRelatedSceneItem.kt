package kr.co.lanvetec.app.player.data

/**
 * A related scene shown under the player (live and VOD fragments), with the same kind of fields as
 * the popular scene item; all are nullable Strings.
 */
class VodRelatedSceneItem {
    var id // 씬 아이디
            : String? = null
    var vtypeId // 비디오 타입 아이디
            : String? = null
    var vtype // 비디오 타입
            : String? = null
    var duration // 씬 재생 시간
            : String? = null
    var beginDate // 씬이 속한 게임 시작시간
            : String? = null
    var awayName // 씬이 속한 게임의 원정팀 이름
            : String? = null
    var homeName // 씬이 속한 게임의 홈팀 이름
            : String? = null
    var imgUrl // 씬 이미지 썸네일 url
            : String? = null
    var category // 씬이 속한 게임의 출력 위치 설정 값
            : String? = null
    var title // 씬 제목
            : String? = null
    var leagueName //씬이 속한 게임의 리그 이름
            : String? = null
    var roundName // 씬이 속한 게임의 라운드 이름
            : String? = null
    var isFree // 씬이 속한 게임의 무료여부
            : String? = null
    var seasonName // 씬이 속한 게임의 시즌 이름
            : String? = null
}

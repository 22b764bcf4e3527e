package kr.co.lanvetec.app.player.data

/**
 * Same fields as the new live scene item minus leagueNameFull; all are nullable Strings, so counts
 * and durations need parsing before use.
 */
class VodPopularSceneItem {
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
    var awayNameShort // 씬이 속한 게임의 원정팀 단축이름
            : String? = null
    var homeName // 씬이 속한 게임의 홈팀 이름
            : String? = null
    var homeNameShort // 씬이 속한 게임의 홈팀 단축이름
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
    var hitCount // 씬의 조회수
            : String? = null
    var type //구분자
            : String? = null
}
